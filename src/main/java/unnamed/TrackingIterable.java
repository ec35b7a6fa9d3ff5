/*
 * An Iterable that records each iterator it hands out as a key in a WeakHashMap, so an entry can
 * vanish once its iterator is no longer referenced. equals, hashCode and toString each create and
 * register an iterator too. hashCode is always 0 and toString is always "[]".
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class TrackingIterable implements Iterable {
   public final WeakHashMap observers = new WeakHashMap();

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (!(other instanceof TrackingIterable)) {
         return false;
      }

      TrackingIterable that = (TrackingIterable)other;
      // Iterators are registered even though unused; all instances compare equal.
      this.iterator();
      that.iterator();
      return true;
   }

   @Override
   public final int hashCode() {
      this.iterator();
      return 0;
   }

   @Override
   public final Iterator iterator() {
      TrackingIterator iterator = new TrackingIterator();
      this.observers.put(iterator, Boolean.FALSE);
      return iterator;
   }

   @Override
   public final String toString() {
      this.iterator();
      return "[]";
   }
}
