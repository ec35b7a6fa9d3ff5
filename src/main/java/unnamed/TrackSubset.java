/*
 * Names a subset of a track group by index and checks at construction that each index lies in [0,
 * trackGroup.length). The two static keys are base-36 strings of 0 and 1, so they are "0" and "1".
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackSubset {
   public final TrackSet trackGroup;
   public final IndexList trackIndices;
   public static final String keyTrackGroup;
   public static final String keyTrackIndices;

   static {
      String label = TimeUtil.label;
      keyTrackGroup = Integer.toString(0, 36);
      keyTrackIndices = Integer.toString(1, 36);
   }

   public TrackSubset(TrackSet trackGroup, List indices) {
      super();
      if (!indices.isEmpty()) {
         // An empty index list is accepted without a check. Otherwise a negative index, or one at
         // or beyond the group length, throws IndexOutOfBoundsException.
         if ((Integer) Collections.min(indices) < 0 || (Integer) Collections.max(indices) >= trackGroup.length) {
            throw new IndexOutOfBoundsException();
         }
      }

      this.trackGroup = trackGroup;
      this.trackIndices = IndexList.copyOf(indices);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Two subsets are equal only when they have exactly the same class, equal groups and
         // equal index lists.
         if (other != null && TrackSubset.class == other.getClass()) {
            TrackSubset subset = (TrackSubset) other;
            if (this.trackGroup.equals(subset.trackGroup) && this.trackIndices.equals(subset.trackIndices)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.trackIndices.hashCode() * 31 + this.trackGroup.hashCode();
   }
}
