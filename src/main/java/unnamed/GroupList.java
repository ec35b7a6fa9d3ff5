/*
 * Presents a list in one of two modes chosen by the constructor: kind 0 lists the groups of a
 * match held in qz1, and kind 1 shows a List in reverse order. Every override switches on kind.
 * a() supplies the size, get supplies the elements, and the inherited p0 members do the rest,
 * except that the kind 1 iterators come from bc3.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

public final class GroupList extends p0 {
    public final byte kind;
    public final Object backing;

    public GroupList(qz1 match) {
        super(0);
        this.kind = (byte) 0;
        this.backing = match;
    }

    @Override
    public final int a() {
        byte b = this.kind;
        Object obj = this.backing;
        switch (b) {
            case 0:
                // The +1 makes indexes 0 through groupCount() valid, so two groups give size 3.
                return ((qz1) obj).a.groupCount() + 1;
            default:
                return ((List) obj).size();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // In kind 0 a non-String argument is rejected before the inherited search runs.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        byte b = this.kind;
        Object obj = this.backing;
        switch (b) {
            case 0:
                String group = ((qz1) obj).a.group(i);
                // A null group is returned as an empty string, so this mode never yields null
                // elements.
                if (group == null) {
                    return "";
                }
                return group;
            default:
                // With a backing list [a, b, c], the last index is 2, so get(0) gives c and get(2)
                // gives a.
                List list = (List) obj;
                // Bounds are [0, CollectionsKt.getLastIndex(this)]; outside them IndexOutOfBoundsException names the
                // range.
                if (i < 0 || i > CollectionsKt.getLastIndex(this)) {
                    throw new IndexOutOfBoundsException(d52.j(i, "Element index ", " must be in range [")
                            .append(new mk1(0, CollectionsKt.getLastIndex(this), 1)).append("].").toString());
                }
                // Index i reads list.get(CollectionsKt.getLastIndex(this) - i), so index 0 is the backing list's far
                // end.
                return list.get(CollectionsKt.getLastIndex(this) - i);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 1:
                // Kind 1 iterates through bc3 starting at index 0; kind 0 keeps p0's iterator.
                return new bc3(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (kind) {
            case 1:
                return new bc3(this, 0);
            default:
                return super.listIterator();
        }
    }

    public GroupList(List list) {
        super(0);
        this.kind = (byte) 1;
        // A null list throws NullPointerException here, before it is stored.
        list.getClass();
        this.backing = list;
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (kind) {
            case 1:
                // In kind 1 the start index goes straight to bc3.
                return new bc3(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
