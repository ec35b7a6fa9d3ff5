package unnamed;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ReportUtils {

    public static final ExportFileFilter WHITESPACE = new ExportFileFilter("[\\t\\x0B\\f ]+");

    public static List<CacheEntry> trimToSizeLimit(ArrayList<CacheEntry> items) {
        long totalBytes = 0L;
        for (CacheEntry item : items) {
            long itemBytes = 0L;
            OfflineContent payload = item.content;
            if (payload != null) {
                Base64.Encoder encoder = ShareLinkCodec.urlEncoder;
                long sizeOfValue = StreamUtils.sizeOf(payload);
                itemBytes = sizeOfValue;
            }
            totalBytes += itemBytes;
        }
        if (totalBytes <= 2097152L) {
            return items;
        } else {
            LinkedHashSet keysToTrim = new LinkedHashSet();
            ArrayList itemsWithContent = new ArrayList();
            for (CacheEntry item2 : items) {
                if (item2.content != null) {
                    itemsWithContent.add(item2);
                }
            }
            SizeComparator comparator = new SizeComparator((byte) 15);
            ConfigurableComparator sortedComparator = new ConfigurableComparator(comparator, (byte) 2);
            List<CacheEntry> sortedItems = CollectionsKt.sortedWith(itemsWithContent, sortedComparator);
            // Drops payloads in sorted order until the total fits the limit.
            for (Object sortedItemObj : sortedItems) {
                if (totalBytes > 2097152L) {
                    CacheEntry sortedItem = (CacheEntry) sortedItemObj;
                    long contentSize = 0L;
                    OfflineContent sortedPayload = sortedItem.content;
                    if (sortedPayload != null) {
                        Base64.Encoder encoder = ShareLinkCodec.urlEncoder;
                        contentSize = StreamUtils.sizeOf(sortedPayload);
                    }
                    totalBytes -= contentSize;
                    ArticlePreview sortedKey = sortedItem.article;
                    sortedKey.getClass();
                    CharSequence normalized = TextUtil.normalize(sortedKey.link);
                    String keyString = normalized.toString();
                    keysToTrim.add(keyString);
                }
            }
            ArrayList result = new ArrayList(items.size());
            int i = 0;
            int size = items.size();
            while (i < size) {
                CacheEntry originalItem = (CacheEntry) items.get(i);
                i++;
                CacheEntry trimmedItem = originalItem;
                ArticlePreview itemKey = trimmedItem.article;
                itemKey.getClass();
                CharSequence normalized = TextUtil.normalize(itemKey.link);
                String keyString = normalized.toString();
                if (keysToTrim.contains(keyString)) {
                    CacheEntry copied = CacheEntry.copyWith(trimmedItem, null);
                    result.add(copied);
                } else {
                    result.add(trimmedItem);
                }
            }
            return result;
        }
    }

    public static String sanitize(String input) {
        input.getClass();
        char replacement = '\u0000';
        String replacedWhitespace = input.replace(replacement, ' ');
        replacedWhitespace.getClass();
        LineSource lines = new LineSource(replacedWhitespace, (byte) 4);
        LineFilter lineFilter = new LineFilter((byte) 27);
        LineMapper mappedLines = new LineMapper(lines, lineFilter);
        Tokens tokens = Tokens.INSTANCE;
        FilteredLines filteredSequence = new FilteredLines(mappedLines, true, tokens);
        CharSequence joined = SequenceUtils.join(filteredSequence, "\n\n");
        CharSequence normalized = TextUtil.normalize(joined);
        return normalized.toString();
    }

}
