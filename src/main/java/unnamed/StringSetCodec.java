/*
 * Maintains a set of strings in which each value carries a timestamp. parseEntry decodes one
 * stamped entry. decodeAll extracts values in iteration order and also accepts plain strings that
 * do not start with "1|". selectRecent keeps the newest entry per value, drops those older than
 * now - maxAge, sorts, caps the result at 2000 and re-encodes. addAndSelect stamps a new value
 * with now and runs selectRecent on the enlarged set.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class StringSetCodec {
    /**
     * The URL-safe alphabet has no '|', so an encoded value never contains the field separator.
     */
    public static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
    public static final Base64.Decoder DECODER = Base64.getUrlDecoder();

    // Entries are stored as "1|<timestamp>|<url-safe base64 of the value>".
    public static StampedValue parseEntry(String str) {
        Object obj;
        try {
            List list = StringUtils.split(str, new char[]{'|'}, 3, 2);
            // Anything other than exactly three parts with version "1" is rejected.
            if (list.size() != 3 || !Intrinsics.areEqual(list.get(0), "1")) {
                return null;
            }
            Long timestamp = StringsKt.toLongOrNull((String) list.get(1));
            // A non-numeric timestamp rejects the entry.
            if (timestamp == null) {
                return null;
            }
            long longValue = timestamp.longValue();
            String value = (String) list.get(2);
            // Invalid base64 throws here; the catch below turns that into a null result.
            byte[] decodedBytes = DECODER.decode(value);
            Charset charset = StandardCharsets.UTF_8;
            String decodedValue = new String(decodedBytes, charset);
            String normalizedValue = StringsKt.trim(decodedValue).toString();
            // Values that are blank after trimming are rejected.
            if (StringsKt.isBlank(normalizedValue)) {
                return null;
            }
            obj = new StampedValue(longValue, normalizedValue);
        } catch (Throwable th) {
            // Any exception becomes a Result failure, which is then mapped to null, so callers
            // only ever see a value or null.
            obj = kotlin.ResultKt.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            obj = null;
        }
        return (StampedValue) obj;
    }

    public static LinkedHashSet<String> decodeAll(Set<String> set) {
        Iterator it = set.iterator();
        // The LinkedHashSet keeps first-seen order and collapses duplicate values.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        while (true) {
            String entryValue = null;
            if (it.hasNext()) {
                String next = (String) it.next();
                StampedValue parsedEntry = parseEntry(next);
                if (parsedEntry == null || (entryValue = parsedEntry.value) == null) {
                    String normalizedValue = StringsKt.trim(next).toString();
                    // Unparseable entries fall back to their trimmed raw text unless it is blank
                    // or starts with "1|"; "hello" is kept, while a malformed "1|abc|xyz" is
                    // dropped.
                    if (!StringsKt.isBlank(normalizedValue) && !StringsKt.startsWith(normalizedValue, "1|", false)) {
                        entryValue = normalizedValue;
                    }
                }
                if (entryValue != null) {
                    linkedHashSet.add(entryValue);
                }
            } else {
                return linkedHashSet;
            }
        }
    }

    public static Set<String> selectRecent(Set<String> set, long now, long maxAge) {
        // A negative maxAge counts as 0 and the cutoff never goes below 0; now 1000 with maxAge
        // 5000 gives cutoff 0, which keeps every entry.
        if (maxAge < 0) {
            maxAge = 0;
        }
        long cutoff = now - maxAge;
        if (cutoff < 0) {
            cutoff = 0;
        }
        Iterator it = set.iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            StampedValue candidate = null;
            if (it.hasNext()) {
                String str = (String) it.next();
                StampedValue parsedEntry = parseEntry(str);
                if (parsedEntry == null) {
                    String normalizedValue = StringsKt.trim(str).toString();
                    if (StringsKt.isBlank(normalizedValue) || StringsKt.startsWith(normalizedValue, "1|", false)) {
                        normalizedValue = null;
                    }
                    if (normalizedValue != null) {
                        // Plain strings are stamped with now, so they pass the cutoff and are
                        // rewritten in stamped form.
                        candidate = new StampedValue(now, normalizedValue);
                    }
                } else {
                    candidate = parsedEntry;
                }
                if (candidate != null) {
                    arrayList.add(candidate);
                }
            } else {
                // Groups entries by value in first-seen order.
                LinkedHashMap grouped = new LinkedHashMap();
                for (Object entry : arrayList) {
                    String key = ((StampedValue) entry).value;
                    Object group = grouped.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        grouped.put(key, group);
                    }
                    ((List) group).add(entry);
                }
                // Keep only the newest entry for each value.
                Iterable groups = grouped.values();
                ArrayList arrayList2 = new ArrayList(IterableUtil.sizeHint(groups));
                for (Object group : groups) {
                    Iterator rawIterator = ((List) group).iterator();
                    if (rawIterator.hasNext()) {
                        Object latest = rawIterator.next();
                        if (rawIterator.hasNext()) {
                            long latestTimestamp = ((StampedValue) latest).timestamp;
                            do {
                                Object other = rawIterator.next();
                                long otherTimestamp = ((StampedValue) other).timestamp;
                                // Only a strictly newer timestamp replaces the pick, so ties keep
                                // the earliest entry in the group.
                                if (latestTimestamp < otherTimestamp) {
                                    latest = other;
                                    latestTimestamp = otherTimestamp;
                                }
                            } while (rawIterator.hasNext());
                        }
                        arrayList2.add((StampedValue) latest);
                    } else {
                        Log3.throwNoSuchElement();
                        return null;
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    // Entries stamped at or after the cutoff are kept.
                    if (((StampedValue) obj2).timestamp >= cutoff) {
                        arrayList3.add(obj2);
                    }
                }
                SelectorFunction selector = new SelectorFunction((byte) 7);
                // The order comes from the configured comparator, and only the first 2000 sorted
                // entries survive.
                Iterable take = CollectionsKt.take(CollectionsKt.sortedWith(arrayList3, new ConfigurableComparator(selector, (byte) 0)), 2000);
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (Object item : take) {
                    StampedValue stampedValue = (StampedValue) item;
                    String[] elements = new String[3];
                    elements[0] = "1";
                    elements[1] = String.valueOf(stampedValue.timestamp);
                    String query = stampedValue.value;
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] encodedBytes = query.getBytes(charset);
                    elements[2] = ENCODER.encodeToString(encodedBytes);
                    // Each survivor is written back in the same three-part format.
                    linkedHashSet.add(CollectionHelpers.joinToString(ArraysKt.asList(elements), "|", null, null, null, 62));
                }
                return linkedHashSet;
            }
        }
    }

    public static Set<String> addAndSelect(Set<String> set, String str, long now, long maxAge) {
        String[] elements = new String[3];
        elements[0] = "1";
        // The value is trimmed before encoding and stamped with now.
        String normalizedValue = StringsKt.trim(str).toString();
        elements[1] = String.valueOf(now);
        Charset charset = StandardCharsets.UTF_8;
        byte[] encodedValue = normalizedValue.getBytes(charset);
        elements[2] = ENCODER.encodeToString(encodedValue);
        // plus returns a new set and leaves the caller's untouched. Re-adding an existing value
        // refreshes it to now, because selectRecent keeps the newest stamp. A blank value is
        // dropped, since parseEntry rejects it and its raw form starts with "1|".
        return selectRecent(SetsKt.plus(set, CollectionHelpers.joinToString(ArraysKt.asList(elements), "|", null, null, null, 62)), now, maxAge);
    }
}
