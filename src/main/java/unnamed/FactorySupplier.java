/*
 * Supplier whose kind picks one of three builders over source. Kind 0 builds a color between a
 * ColorPair's ends. Kind 1 builds a map grouping entries by key. Any other kind builds an empty
 * Slot array as long as a SlotSpec array.
 */
package unnamed;

import java.util.ArrayList;

public final class FactorySupplier implements Function0Type {
   public final byte kind;
   public final Object source;

   public FactorySupplier(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         ColorPair colors = ((RangeHolder)source).colors;
         float fraction = 0.0F > 0.01F ? 1.0F : 0.0F;
         long start = colors.start;
         long end = colors.end;
         // Interpolates between start and end at the emphasized-easing transform of fraction.
         long color = ColorUtil.lerp(EasingTokens.EMPHASIZED_EASING.transform(fraction), start, end);
         return new ColorValues(color);
      case 1:
         ArrayList items = ((ItemsHolder)source).items;
         int size = items.size();
         ListMap map = new ListMap(size);
         int count = items.size();

         for(int i = 0; i < count; ++i) {
            Entry entry = (Entry)items.get(i);
            Object value = entry;
            Object tag = entry.tag;
            int id = entry.id;
            Object key;
            // Entries with a tag are keyed by the (id, tag) pair and others by id alone, so equal
            // ids with different tags form separate groups.
            if (tag != null) {
               key = new KeyPair(id, entry.tag);
            } else {
               key = id;
            }

            // A non-negative index is the slot of an existing key; a negative one is the
            // complement of the insertion slot, used further down.
            int index = map.findIndex(key);
            boolean absent = index < 0;

            Object existing;
            if (absent) {
               existing = null;
            } else {
               existing = map.values[index];
            }

            // The first entry for a key is stored bare. A second one replaces it with an
            // ObjectList of both, and later ones append to that list.
            if (existing != null) {
               if (existing instanceof ObjectList) {
                  ObjectList list = (ObjectList)existing;
                  list.add(value);
                  value = list;
               } else {
                  Object[] emptyArray = EmptyArrays.OBJECTS;
                  ObjectList list = new ObjectList(2);
                  list.add(existing);
                  list.add(value);
                  value = list;
               }
            }

            if (absent) {
               // Complementing recovers the insertion slot: index -3 gives slot 2.
               int slot = ~index;
               map.keys[slot] = key;
               map.values[slot] = value;
            } else {
               map.values[index] = value;
            }
         }

         return new ListValues(map);
      default:
         // Only the length comes from source; every element starts null.
         return new Slot[((SlotSpec[])source).length];
      }
   }
}
