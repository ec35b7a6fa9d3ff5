/*
 * Value type holding knownIds, newItems and a shouldNotify flag in final fields, with equals,
 * hashCode and toString based on all three.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public final class NewsNotificationDecision {
   public final LinkedHashSet knownIds;
   public final List<CacheKey> newItems;
   public final boolean shouldNotify;

   public NewsNotificationDecision(LinkedHashSet knownIds, List newItems, boolean shouldNotify) {
      this.knownIds = knownIds;
      this.newItems = newItems;
      this.shouldNotify = shouldNotify;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NewsNotificationDecision) {
            NewsNotificationDecision decision = (NewsNotificationDecision)other;
            // The LinkedHashSet compares as a set, so element order does not affect equality,
            // while the list compares in order.
            if (this.knownIds.equals(decision.knownIds) && this.newItems.equals(decision.newItems) && this.shouldNotify == decision.shouldNotify) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The knownIds hash times 31 is combined with newItems through ObjectHasher.add. The flag's
      // hash (1231 for true, 1237 for false) is then added.
      int hash = ObjectHasher.add(this.knownIds.hashCode() * 31, 31, this.newItems);
      return Boolean.hashCode(this.shouldNotify) + hash;
   }

   @Override
   public final String toString() {
      return "NewsNotificationDecision(knownIds=" + this.knownIds + ", newItems=" + this.newItems + ", shouldNotify=" + this.shouldNotify + ")";
   }
}
