/*
 * Implements many unrelated orderings in one Comparator, chosen by the kind byte passed at
 * construction. Each case casts both arguments to the type it expects. Kinds 7 and 8 order lists
 * by first reducing each list with Collections.max, and kind 7 builds new instances of kinds 10
 * and 11 to do that. Any kind without its own case, which covers 22 and above and negative bytes,
 * compares by time.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Comparator whose ordering rule is chosen by {@code kind}. */
public final class ComparatorByKind implements Comparator {
    public final byte kind;

    public ComparatorByKind(byte b) {
        this.kind = b;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        int result = 0;
        switch (kind) {
            case 0:
                // The argument order is reversed, so pressed changes sort before unpressed ones.
                return Intrinsics.compare(((PointerChange) right).pressed ? 1 : 0, ((PointerChange) left).pressed ? 1 : 0);
            case 1:
                // Values with more set bits come first: 7, with three bits, sorts before 8, with
                // one.
                return Integer.bitCount((Integer) right) - Integer.bitCount((Integer) left);
            case 2:
                EncryptionInfo encryptionInfo = (EncryptionInfo) left;
                // Descending by kind, because the right argument is passed first.
                return Integer.compare(((EncryptionInfo) right).kind, encryptionInfo.kind);
            case 3:
                BlockEntry leftEntry = (BlockEntry) left;
                BlockEntry rightEntry = (BlockEntry) right;
                // Ascending by block count, with ties broken by the key's natural order.
                int compare = Integer.compare(leftEntry.blocks, rightEntry.blocks);
                if (compare == 0) {
                    return leftEntry.key.compareTo(rightEntry.key);
                }
                return compare;
            case 4:
                // Descending by priority.
                return Integer.compare(((PriorityItem) right).priority, ((PriorityItem) left).priority);
            case 5:
                // -1 sorts before every other value
                int leftValue = ((Integer) left).intValue();
                int rightValue = ((Integer) right).intValue();
                // Traces: (-1, 5) gives -1, (5, -1) gives 1, (-1, -1) falls through to 0, and (3,
                // 7) gives 3 - 7 = -4.
                if (leftValue == -1) {
                    if (rightValue != -1) {
                        return -1;
                    }
                } else if (rightValue == -1) {
                    return 1;
                } else {
                    return leftValue - rightValue;
                }
                return result;
            case 6:
                List list = (List) left;
                // Only the first element of each list is compared, so an empty list cannot be
                // ordered here.
                return Integer.compare(((vi0) list.get(0)).p, ((vi0) ((List) right).get(0)).p);
            case 7:
                List leftGroup = (List) left;
                List rightGroup = (List) right;
                // Each group is reduced to its maximum under kind 10. The chain then compares
                // those maxima, then the group sizes, then each group's maximum under kind 11,
                // compared with kind 11 itself.
                Object leftBest = Collections.max(leftGroup, new ComparatorByKind((byte) 10));
                Object rightBest = Collections.max(rightGroup, new ComparatorByKind((byte) 10));
                return u20.f(cj0.c((cj0) leftBest, (cj0) rightBest)).a(leftGroup.size(), rightGroup.size()).b((cj0) Collections.max(leftGroup, new ComparatorByKind((byte) 11)), (cj0) Collections.max(rightGroup, new ComparatorByKind((byte) 11)), new ComparatorByKind((byte) 11)).e();
            case 8:
                // Compares the largest element of each list using ui0.c.
                return ((ui0) Collections.max((List) left)).c((ui0) Collections.max((List) right));
            case 9:
                return ((zi0) ((List) left).get(0)).c((zi0) ((List) right).get(0));
            case 10:
                return cj0.c((cj0) left, (cj0) right);
            case 11:
                cj0 leftTrack = (cj0) left;
                cj0 rightTrack = (cj0) right;
                w20 chain = w20.a;
                boolean leftFlag = leftTrack.o;
                int leftScore = leftTrack.t;
                yn2 ordering = dj0.k;
                // Only the left track's flags are read. The score ordering is dj0.k when the left
                // track has both o and r set, and its a() form otherwise.
                yn2 scoreOrdering = leftFlag && leftTrack.r ? ordering : ordering.a();
                if (leftTrack.p.F) {
                    chain = chain.b(Integer.valueOf(leftScore), Integer.valueOf(rightTrack.t), ordering.a());
                }
                w20 next = chain.c(leftTrack.I, rightTrack.I).b(leftTrack.u, rightTrack.u, scoreOrdering);
                if (leftTrack.E && leftTrack.G) {
                    next = next.a(leftTrack.H, rightTrack.H);
                }
                return next.c(leftTrack.F, rightTrack.F).b(leftScore, rightTrack.t, scoreOrdering).e();
            case 12:
                // shorter arrays first, equal lengths byte by byte
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                // Example: {1, 2} against {1, 2, 3} gives 2 - 3 = -1 from the lengths alone. {1,
                // 5} against {1, 3} gives 5 - 3 = 2 at index 1. Equal arrays give 0.
                if (leftBytes.length == rightBytes.length) {
                    for (int index = 0; index < leftBytes.length; index++) {
                        byte leftByte = leftBytes[index];
                        byte rightByte = rightBytes[index];
                        if (leftByte != rightByte) {
                            return leftByte - rightByte;
                        }
                    }
                    return result;
                }
                result = leftBytes.length - rightBytes.length;
                return result;
            case 13:
                WeightedItem leftWeighted = (WeightedItem) left;
                WeightedItem rightWeighted = (WeightedItem) right;
                // Ascending by weight.
                return Intrinsics.compare(leftWeighted.weight, rightWeighted.weight);
            case 14:
                NamedItem leftNamed = (NamedItem) left;
                NamedItem rightNamed = (NamedItem) right;
                return leftNamed.name.compareTo(rightNamed.name);
            case 15:
                Span leftSpan = (SpanItem) left;
                Span rightSpan = (SpanItem) right;
                // Orders by span length, computed as end minus start.
                return (leftSpan.end - leftSpan.start) - (rightSpan.end - rightSpan.start);
            case 16:
                Tag leftTag = (Tag) left;
                Tag rightTag = (Tag) right;
                float leftDepth = leftTag.layout.placement.depth;
                float rightDepth = rightTag.layout.placement.depth;
                // When the depths are equal, each tag's order() decides.
                if (leftDepth == rightDepth) {
                    return Intrinsics.compare(leftTag.order(), rightTag.order());
                }
                return Float.compare(leftDepth, rightDepth);
            case 17:
                OrderedItem leftOrdered = (OrderedItem) left;
                OrderedItem rightOrdered = (OrderedItem) right;
                return Intrinsics.compare(leftOrdered.position, rightOrdered.position);
            case 18:
                // Delegates to the shared SortFunctions.ordering function and unboxes its Number
                // result.
                return ((Number) SortFunctions.ordering.invoke(left, right)).intValue();
            case 19:
                ScoredItem leftScored = (ScoredItem) left;
                ScoredItem rightScored = (ScoredItem) right;
                // Ascending by index.
                return leftScored.index - rightScored.index;
            case 20:
                ScoredItem firstScored = (ScoredItem) left;
                ScoredItem secondScored = (ScoredItem) right;
                return Float.compare(firstScored.score, secondScored.score);
            case 21:
                IndexedItem leftIndexed = (IndexedItem) left;
                IndexedItem rightIndexed = (IndexedItem) right;
                return Integer.compare(leftIndexed.entry.index, rightIndexed.entry.index);
            default:
                TimedItem leftTimed = (TimedItem) left;
                TimedItem rightTimed = (TimedItem) right;
                return Long.compare(leftTimed.time, rightTimed.time);
        }
    }
}
