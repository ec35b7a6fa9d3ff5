/*
 * Combines a primary comparison held in delegate with a tie-breaker chosen by kind, so one class
 * serves several sort orders. Every kind except 3 first asks the delegate comparator, and only
 * looks at item fields when that returns 0. Kind 3 instead treats the delegate as a set of tag
 * patterns. It ranks items whose tag matches any pattern ahead of those that don't. The casts
 * assume each kind is paired with the matching delegate type and element type.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import kotlin.text.StringsKt;

public final class ConfigurableComparator implements Comparator {
   /**
    * Selects the comparison branch; any value other than 0 to 5 falls to the default branch.
    */
   public final byte kind;
   public final Object delegate;

   public ConfigurableComparator(Object delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final int compare(Object first, Object second) {
      Object delegate = this.delegate;
      switch(this.kind) {
      case 0:
         int keyResult = ((KeyComparator)delegate).compare(first, second);
         // Ties are broken by the StampedValue values through AddIconHolder.compareValues.
         return keyResult == 0 ? AddIconHolder.compareValues(((StampedValue)first).value, ((StampedValue)second).value) : keyResult;
      case 1:
         Long zero = 0L;
         int result = ((KeyComparator)delegate).compare(first, second);
         // On a tie a null version counts as 0, and second is compared to first, so higher
         // versions sort first: first at 2 and second at 5 gives 5.compareTo(2) = 1, placing first
         // after second.
         if (result == 0) {
            Long version = ((VersionedItem)second).item.version;
            Long secondVersion = version == null ? zero : version;
            Long firstVersion = ((VersionedItem)first).item.version;
            result = secondVersion.compareTo(firstVersion != null ? firstVersion : zero);
         }

         return result;
      case 2:
         int cacheResult = ((KeyComparator)delegate).compare(first, second);
         // Ties fall back to the article links with surrounding whitespace trimmed, so " a" and
         // "a" compare equal.
         if (cacheResult == 0) {
            ArticlePreview key = ((CacheEntry)first).article;
            String text = StringsKt.trim(key.link).toString();
            ArticlePreview otherKey = ((CacheEntry)second).article;
            cacheResult = AddIconHolder.compareValues(text, StringsKt.trim(otherKey.link).toString());
         }

         return cacheResult;
      case 3:
         Set tags = (Set)delegate;
         String tag = ((SearchItem)second).tag;
         // The flag ends true exactly when some pattern in the set matches the item's tag through
         // StringUtil.matches; a null tag or an empty set gives false. If the match was the last
         // element, the rescan in matches supplies the true.
         boolean matches = false;
         if (tag != null && !tags.isEmpty()) {
            Iterator iterator = tags.iterator();

            do {
               if (!iterator.hasNext()) {
                  matches = false;
                  break;
               }
            } while(!StringUtil.matches((String)iterator.next(), tag));

            if (iterator.hasNext() || matches(tags, tag)) {
               matches = true;
            }
         } else {
            matches = false;
         }

         Boolean secondMatches = matches;
         tag = ((SearchItem)first).tag;
         if (tag != null && !tags.isEmpty()) {
            Iterator iterator = tags.iterator();

            do {
               if (!iterator.hasNext()) {
                  matches = false;
                  break;
               }
            } while(!StringUtil.matches((String)iterator.next(), tag));

            if (iterator.hasNext() || matches(tags, tag)) {
               matches = true;
            }
         } else {
            matches = false;
         }

         // Comparing second's flag to first's puts matching items first: first matching and second
         // not gives false.compareTo(true) = -1.
         return secondMatches.compareTo(matches);
      case 4:
         // Here the delegate is another ConfigurableComparator; its ties are broken by name,
         // ignoring case.
         int nameResult = ((ConfigurableComparator)delegate).compare(first, second);
         return nameResult != 0 ? nameResult : String.CASE_INSENSITIVE_ORDER.compare(((SearchItem)first).name, ((SearchItem)second).name);
      case 5:
         result = ((Comparator)delegate).compare(first, second);
         // On a tie, equal scores fall back to the tag keys through FlowUtils.compare; otherwise
         // the lower score sorts first.
         if (result == 0) {
            Tag firstTag = ((LayerItem)first).tag;
            Tag secondTag = ((LayerItem)second).tag;
            if (firstTag.getScore() == secondTag.getScore()) {
               result = FlowUtils.compare(firstTag.getKey(), secondTag.getKey());
            } else {
               result = Float.compare(firstTag.getScore(), secondTag.getScore());
            }
         }

         return result;
      default:
         // Delegate ties are broken by the ascending order field of each LayerItem.
         int orderResult = ((ConfigurableComparator)delegate).compare(first, second);
         return orderResult == 0 ? Integer.valueOf(((LayerItem)first).order).compareTo(((LayerItem)second).order) : orderResult;
      }
   }

   /**
    * Rescans the whole set and returns true at the first pattern that matches the tag.
    */
   private static boolean matches(Set tags, String tag) {
      for (Object candidate : tags) {
         if (StringUtil.matches((String)candidate, tag)) {
            return true;
         }
      }

      return false;
   }
}
