/*
 * One class whose three untyped fields serve unrelated roles, each method casting them to what it
 * needs. The roles cover subtitle cue timing over a long[] of times, a templated text formatter
 * and a per-thread value table. They also cover SVG root sizing and id lookup, a pending check
 * that walks a parent chain, posting lifecycle events to a handler, and removing a listener from a
 * keyed map. An instance must be built with the constructor whose field contents match the methods
 * called on it. Otherwise the casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Layout;

import androidx.lifecycle.LifecycleRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.internal.Thread_jvmKt;
import androidx.media3.common.util.Util;

public final class TextLayoutState implements TextStateReader, TextStateWriter {
   public Object store;
   public Object handler;
   public Object values;

   /**
    * Kind 5 fills all three fields with WeakHashMaps. Kind 8 sets store and handler to the shared
    * empty list and leaves values null. Any other kind sets up the per-thread table for
    * getCurrentValue and setCurrentValue, with handler as its lock.
    */
   public TextLayoutState(byte kind) {
      switch (kind) {
         case 5:
            this.store = new WeakHashMap<>();
            this.handler = new WeakHashMap<>();
            this.values = new WeakHashMap<>();
            return;
         case 8:
            this.handler = this.store = Collections.EMPTY_LIST;
            return;
         default:
            this.store = new AtomicReference<>(Defaults.EMPTY_TABLE);
            this.handler = new Object();
            return;
      }
   }

   public TextLayoutState(Object store, Serializable handler, Object values) {
      this.store = store;
      this.handler = handler;
      this.values = values;
   }

   /**
    * The source's current value is captured now; isPending later checks it by identity and walks
    * the parent chain.
    */
   public TextLayoutState(TextStateSource source, TextLayoutState parent) {
      this.store = source;
      this.handler = parent;
      this.values = source.value;
   }

   public TextLayoutState() {}

   /**
    * Depth-first search for a node whose id equals name, checking node itself first, and returning
    * null when nothing matches. Children that are not NamedNode are skipped. The cast assumes node
    * is also a NamedNode.
    */
   public static NamedNode findNodeByName(ContainerNode node, String name) {
      NamedNode named = (NamedNode)node;
      if (name.equals(named.id)) {
         return named;
      }

      for (ChildNode child : (List<ChildNode>)node.getChildren()) {
         if (!(child instanceof NamedNode)) {
            continue;
         }

         NamedNode childNode = (NamedNode)child;
         if (name.equals(childNode.id)) {
            return childNode;
         }

         if (child instanceof ContainerNode) {
            NamedNode value = findNodeByName((ContainerNode)child, name);
            if (value != null) {
               return value;
            }
         }
      }

      return null;
   }

   @Override
   public int indexOfTime(long timeUs) {
      long[] times = (long[])this.values;
      // With inclusive false this finds the first time strictly after timeUs. For times {0, 10,
      // 20}, 10 gives 2, and 25 runs past the end and yields -1.
      int index = Util.binarySearchCeil(times, timeUs, false, false);
      if (index < times.length) {
         return index;
      }

      return -1;
   }

   /**
    * store holds literal pieces, one more than the entries of handler. handler holds one
    * placeholder type per gap, and values holds a format per gap. Type 1 inserts source as is,
    * while 2, 3 and 4 format startTimeUs, trackIndex and duration with Locale.US; other types
    * insert nothing. For example, pieces ["a", "b"], types [3] and formats ["%03d"] with
    * trackIndex 7 give "a007b".
    */
   public String formatText(String source, long startTimeUs, int trackIndex, long duration) {
      ArrayList formats = (ArrayList)this.values;
      ArrayList types = (ArrayList)this.handler;
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < types.size(); ++i) {
         builder.append((String)((ArrayList)this.store).get(i));
         if ((Integer)types.get(i) == 1) {
            builder.append(source);
         } else if ((Integer)types.get(i) == 2) {
            builder.append(String.format(Locale.US, (String)formats.get(i), startTimeUs));
         } else if ((Integer)types.get(i) == 3) {
            builder.append(String.format(Locale.US, (String)formats.get(i), trackIndex));
         } else if ((Integer)types.get(i) == 4) {
            builder.append(String.format(Locale.US, (String)formats.get(i), duration));
         }
      }

      return builder.append((String)((ArrayList)this.store).get(types.size())).toString();
   }

   @Override
   public long getTimeAt(int index) {
      long[] times = (long[])this.values;
      // checkState enforces both ends of the range [0, length).
      MediaUtil.checkState(index >= 0);
      MediaUtil.checkState(index < times.length);
      return times[index];
   }

   @Override
   public List getCuesAt(long timestampUs) {
      // handler holds each cue's start and end at 2i and 2i+1, and a cue is active when start <=
      // timestampUs < end. With times {0, 5, 3, 8}, timestamp 4 activates both cues, but 5
      // activates only the second.
      List holders = (List)this.store;
      ArrayList cues = new ArrayList();
      ArrayList pending = new ArrayList();

      for(int index = 0; index < holders.size(); ++index) {
         long[] times = (long[])this.handler;
         if (times[2 * index] <= timestampUs && timestampUs < times[2 * index + 1]) {
            CueHolder holder = (CueHolder)holders.get(index);
            Cue cue = holder.cue;
            // Active cues whose e field equals -Float.MAX_VALUE are held back; all other active
            // cues are returned unchanged.
            if (cue.e == -3.4028235E38F) {
               pending.add(holder);
            } else {
               cues.add(cue);
            }
         }
      }

      // Sorting first means the numbering below follows the comparator's order.
      Collections.sort(pending, new ComparatorByKind((byte)22));

      for(int i = 0; i < pending.size(); ++i) {
         Cue cue = ((CueHolder)pending.get(i)).cue;
         CharSequence text = cue.a;
         Bitmap bitmap = cue.d;
         Layout.Alignment alignment = cue.b;
         Layout.Alignment rowAlignment = cue.c;
         int lineAnchor = cue.g;
         float position = cue.h;
         int positionAnchor = cue.i;
         int textSizeType = cue.n;
         float textSize = cue.o;
         float width = cue.j;
         float height = cue.k;
         boolean colorSet = cue.l;
         int color = cue.m;
         int verticalType = cue.p;
         float shrink = cue.q;
         int mode = cue.r;
         // Each held-back cue is rebuilt with -1 - i and 1 as the fifth and sixth constructor
         // arguments and every other field copied, so the first gets -1, the next -2.
         cues.add(new Cue(text, alignment, rowAlignment, bitmap, -1 - i, 1, lineAnchor, position, positionAnchor, textSizeType, textSize, width, height, colorSet, color, verticalType, shrink, mode));
      }

      return cues;
   }

   @Override
   public int getCount() {
      return ((long[])this.values).length;
   }

   public Object getCurrentValue() {
      // When currentThreadId returns Sentinels.UNSET the single values field is used. Otherwise
      // the table in the AtomicReference is searched for this thread, with null when it has no
      // entry. Reads take no lock.
      long threadId = Thread_jvmKt.currentThreadId();
      if (threadId == Sentinels.UNSET) {
         return this.values;
      }

      ValueTable table = (ValueTable)((AtomicReference)this.store).get();
      int index = table.find(threadId);
      if (index >= 0) {
         return table.values[index];
      }

      return null;
   }

   /**
    * Returns (0, 0, width, height) from the root's declared size. It returns all -1 when width is
    * missing or zero, or has unit 9, 2 or 3, or when a given height is zero or has one of those
    * units.
    */
   public Rect getBounds() {
      SvgRootNode root = (SvgRootNode)this.store;
      SizeSpec width = root.width;
      SizeSpec height = root.height;
      if (width != null && !width.isZero()) {
         int unit = width.unit;
         if (unit != 9 && unit != 2 && unit != 3) {
            float widthValue = width.floatValue();
            float heightValue;
            if (height != null) {
               int heightUnit;
               if (height.isZero() || (heightUnit = height.unit) == 9 || heightUnit == 2 || heightUnit == 3) {
                  return new Rect(-1.0F, -1.0F, -1.0F, -1.0F);
               }

               heightValue = height.floatValue();
            } else {
               Rect viewBox = ((SvgRootNode)this.store).viewBox;
               // Without a height, the height follows viewBox.e * width / viewBox.d: width 100
               // with e 50 and d 200 gives 25. Without a viewBox the height equals the width.
               heightValue = viewBox != null ? viewBox.e * widthValue / viewBox.d : widthValue;
            }

            return new Rect(0.0F, 0.0F, widthValue, heightValue);
         }
      }

      return new Rect(-1.0F, -1.0F, -1.0F, -1.0F);
   }

   public boolean isPending() {
      // Not pending only when the holder still returns the very object captured at construction
      // and no ancestor is pending. A changed value anywhere up the parent chain makes this
      // pending.
      if (((TextStateHolder)this.store).getValue() == this.values) {
         TextLayoutState parent = (TextLayoutState)this.handler;
         if (parent == null || !parent.isPending()) {
            return false;
         }
      }

      return true;
   }

   public void scheduleEvent(LifecycleEvent event) {
      // Any previously scheduled event is run synchronously first. The new one then replaces it in
      // values and is posted at the front of the handler's queue.
      ScheduledEvent previous = (ScheduledEvent)this.values;
      if (previous != null) {
         previous.run();
      }

      ScheduledEvent scheduled = new ScheduledEvent((LifecycleRegistry)this.store, event);
      this.values = scheduled;
      ((Handler)this.handler).postAtFrontOfQueue(scheduled);
   }

   public NamedNode resolveReference(String reference) {
      if (reference != null) {
         String value;
         // One level of matching double or single quotes is stripped, along with their escaped
         // inner quotes: "'#a'" becomes "#a".
         if (reference.startsWith("\"") && reference.endsWith("\"")) {
            value = reference.substring(1, reference.length() - 1).replace("\\\"", "\"");
         } else if (reference.startsWith("'") && reference.endsWith("'")) {
            value = reference.substring(1, reference.length() - 1).replace("\\'", "'");
         } else {
            value = reference;
         }

         // Backslash-newline pairs are removed and \A becomes a newline, then only the form #id
         // with a non-empty id is resolved.
         value = value.replace("\\\n", "").replace("\\A", "\n");
         if (value.length() > 1 && value.startsWith("#")) {
            String id = value.substring(1);
            HashMap cache = (HashMap)this.values;
            if (id.length() == 0) {
               return null;
            }

            // Lookup order is the root itself, then the cache, then a depth-first search whose
            // result, even null, is cached in values.
            if (id.equals(((SvgRootNode)this.store).id)) {
               return (SvgRootNode)this.store;
            }

            if (cache.containsKey(id)) {
               return (NamedNode)cache.get(id);
            }

            NamedNode node = findNodeByName((SvgRootNode)this.store, id);
            cache.put(id, node);
            return node;
         }
      }

      return null;
   }

   public void setCurrentValue(Object value) {
      // An existing entry for this thread is overwritten in place. Otherwise the AtomicReference
      // is replaced with table.withValue(threadId, value), and the lock on handler serializes
      // writers.
      long threadId = Thread_jvmKt.currentThreadId();
      if (threadId == Sentinels.UNSET) {
         this.values = value;
         return;
      }

      synchronized (this.handler) {
         ValueTable table = (ValueTable)((AtomicReference)this.store).get();
         int index = table.find(threadId);
         if (index >= 0) {
            table.values[index] = value;
            return;
         }

         ((AtomicReference)this.store).set(table.withValue(threadId, value));
      }
   }

   public void removeListener() {
      // The key is taken out first and put back only if the list still has entries, so removing
      // the last listener leaves no empty list under the key.
      ListMap map = (ListMap)this.store;
      String key = (String)this.handler;
      List list = (List)map.remove(key);
      if (list != null) {
         list.remove((Function0Type)this.values);
      }

      if (list != null && !list.isEmpty()) {
         map.put(key, list);
      }
   }
}
