/*
 * Serializes a CacheEntry to a single '|'-separated record and back. Text fields are UTF-8 in
 * URL-safe Base64, numbers are decimal, and the first field is the version. Decoding dispatches on
 * the "1|", "2|" or "3|" prefix. Any malformed or rejected record becomes null instead of an
 * exception. parseAll decodes a set of such strings, drops failures, and pickBest keeps one entry
 * per trimmed article link.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class ShareLinkCodec {

    // Base64 URL-safe, không padding
    public static final Base64.Encoder urlEncoder = Base64.getUrlEncoder().withoutPadding();
    /**
     * The URL-safe decoder accepts input without padding, so fields from urlEncoder decode here.
     */
    public static final Base64.Decoder urlDecoder = Base64.getUrlDecoder();

    // ══════════════════════════════════════════════
    // ENCODE
    // ══════════════════════════════════════════════

    public static String encodeLink(CacheEntry entry) {
        // content may be null; the content-derived fields below then stay null and are written
        // empty.
        OfflineContent cached = entry.content;
        ArticlePreview key = entry.article;
        String oauthCollabRequest = key.summary;
        Long languageCode = key.publishedAt;
        String title = cached != null ? cached.title : null;
        String artistName = cached != null ? cached.byline : null;
        String artworkUrl = cached != null ? cached.imageUrl : null;
        String durationMs = cached != null ? cached.text : null;
        String url = entry.tab;

        // Always writes version 3 as 15 fields. Field order must match the indexes read in
        // parseVersion2Or3. Text is URL-safe Base64, so a '|' inside a value cannot split the
        // record. Null text is written empty, and the parser turns empty back into null. Without
        // content, its savedAt and wordCount are left empty.
        return CollectionHelpers.joinToString(
                ArraysKt.asList(new String[]{
                        "3",
                        String.valueOf(entry.savedAt),
                        encodeField(key.feedUrl),
                        encodeField(key.link),
                        encodeField(key.title),
                        encodeField(oauthCollabRequest == null ? "" : oauthCollabRequest),
                        encodeField(key.sourceTitle),
                        languageCode != null ? String.valueOf(languageCode.longValue()) : "",
                        cached != null ? String.valueOf(cached.savedAt) : "",
                        encodeField(title == null ? "" : title),
                        encodeField(artistName == null ? "" : artistName),
                        encodeField(artworkUrl == null ? "" : artworkUrl),
                        encodeField(durationMs == null ? "" : durationMs),
                        cached != null ? String.valueOf(cached.wordCount) : "",
                        encodeField(url == null ? "" : url)
                }),
                "|", null, null, null, 62);
    }

    // ══════════════════════════════════════════════
    // DECODE
    // Nhận version qua tiền tố "1|", "2|" hoặc "3|".
    // Nếu không match version nào hoặc lỗi → trả null
    // ══════════════════════════════════════════════

    public static CacheEntry parseAnyVersion(String str) {
        // Records starting with "3|" or "2|" go to parseVersion2Or3 and "1|" to parseVersion1. Any
        // other prefix yields null.
        String string = str;
        Object objSafeInvoke;
        try {
            objSafeInvoke = !StringsKt.startsWith(string, "3|", false)
                    && !StringsKt.startsWith(string, "2|", false)
                    ? StringsKt.startsWith(string, "1|", false)
                    ? parseVersion1(string)
                    : null
                    : parseVersion2Or3(string);
        } catch (Throwable e) {
            // Any Throwable, such as invalid Base64 or a failed cast, is turned into a failure and
            // then returned as null.
            objSafeInvoke = kotlin.ResultKt.createFailure(e);
        }
        return (CacheEntry) (objSafeInvoke instanceof kotlin.Result.Failure
                ? null
                : objSafeInvoke);
    }

    // ══════════════════════════════════════════════
    // PARSE ALL: parse list hỗn hợp v1/v2/v3 → CacheEntry list
    // ══════════════════════════════════════════════

    public static ArrayList<CacheEntry> parseAll(Set<String> set) {
        // Strings that fail to parse are dropped silently. Order follows the set's iteration
        // order.
        ArrayList<CacheEntry> arrayList = new ArrayList<>();
        Iterator it = ((Iterable) set).iterator();
        while (it.hasNext()) {
            CacheEntry cacheEntryParseAnyVersion = parseAnyVersion((String) it.next());
            if (cacheEntryParseAnyVersion != null) {
                arrayList.add(cacheEntryParseAnyVersion);
            }
        }
        return pickBest(arrayList);
    }

    public static CacheEntry parseVersion2Or3(String str) {
        // Splits the record on '|'.
        List listSplit = StringUtils.split(str, new char[]{'|'}, 15, 2);
        // Version 3 must have exactly 15 fields and version 2 exactly 14, which lacks the trailing
        // tab field. Any other count or version gives null.
        if ((Intrinsics.areEqual(listSplit.get(0), "3") && listSplit.size() != 15)
                || (Intrinsics.areEqual(listSplit.get(0), "2") && listSplit.size() != 14)
                || (!Intrinsics.areEqual(listSplit.get(0), "3") && !Intrinsics.areEqual(listSplit.get(0), "2"))) {
            return null;
        }
        // Fields 2 to 6 are feedUrl, link, title, summary and sourceTitle, the order encodeLink
        // writes. Field 7 is publishedAt, null when empty or not a number.
        String strDecodeField = decodeField((String) listSplit.get(2));
        String strDecodeField2 = decodeField((String) listSplit.get(3));
        String strDecodeField3 = decodeField((String) listSplit.get(4));
        String strDecodeField4 = decodeField((String) listSplit.get(5));
        // An empty summary becomes null, undoing encodeLink's null-to-empty step.
        if (StringUtils.isEmpty(strDecodeField4)) {
            strDecodeField4 = null;
        }
        ArticlePreview cacheKey = new ArticlePreview(strDecodeField, strDecodeField2, strDecodeField3, strDecodeField4, decodeField((String) listSplit.get(6)), StringsKt.toLongOrNull((String) listSplit.get(7)));
        // A record without a link yields no entry at all.
        if (StringUtils.isEmpty(strDecodeField2)) {
            cacheKey = null;
        }
        if (cacheKey == null) {
            return null;
        }
        OfflineContent cachedPayload = null;
        // Content is rebuilt only when its text (field 12) is non-empty and its savedAt (field 8)
        // parses. A record written without content has both empty, so content stays null.
        String strDecodeField5 = decodeField((String) listSplit.get(12));
        Long lParseLong = StringsKt.toLongOrNull((String) listSplit.get(8));
        if (!StringUtils.isEmpty(strDecodeField5) && lParseLong != null) {
            String strDecodeField6 = decodeField((String) listSplit.get(9));
            String strDecodeField7 = decodeField((String) listSplit.get(10));
            if (StringUtils.isEmpty(strDecodeField7)) {
                strDecodeField7 = null;
            }
            String strDecodeField8 = decodeField((String) listSplit.get(11));
            if (StringUtils.isEmpty(strDecodeField8)) {
                strDecodeField8 = null;
            }
            // An image URL that UrlValidator rejects is dropped, but the content itself is kept.
            if (strDecodeField8 != null && UrlValidator.validate(strDecodeField8) == null) {
                strDecodeField8 = null;
            }
            String str2 = (String) listSplit.get(13);
            // Word count: an unparsable value becomes 0 and a negative one is clamped to 0.
            Integer numParseIntOrNull = StringsKt.toIntOrNull(str2, 10);
            int iIntValue = numParseIntOrNull != null ? numParseIntOrNull.intValue() : 0;
            if (iIntValue < 0) {
                iIntValue = 0;
            }
            cachedPayload = new OfflineContent(strDecodeField6, strDecodeField7, strDecodeField8, strDecodeField5, iIntValue, lParseLong.longValue());
        }
        // The entry's own savedAt defaults to 0 when field 1 is not a number.
        Long lParseLong2 = StringsKt.toLongOrNull((String) listSplit.get(1));
        long jLongValue = lParseLong2 != null ? lParseLong2.longValue() : 0L;
        // getOrNull returns null for version 2's 14 fields, and an empty tab is also stored as
        // null.
        String str3 = (String) CollectionsKt.getOrNull(listSplit, 14);
        String url;
        if (str3 == null || StringUtils.isEmpty(url = decodeField(str3))) {
            url = null;
        }
        return new CacheEntry(cacheKey, jLongValue, cachedPayload, url);
    }

    // ── Version 1 parser ─────────────────────────────────────────────────────

    public static CacheEntry parseVersion1(String str) {
        // Version 1 has seven fields: version, then the six article fields. It carries no content
        // and no tab.
        List<String> listSplit = StringUtils.split(str, new char[]{'|'}, 7, 2);
        // Anything other than exactly seven fields, or a version other than "1", is rejected with
        // null.
        if (listSplit.size() != 7 || !Intrinsics.areEqual(listSplit.get(0), "1")) {
            return null;
        }
        String strDecodeField = decodeField(listSplit.get(1));
        String strDecodeField2 = decodeField(listSplit.get(2));
        String strDecodeField3 = decodeField(listSplit.get(3));
        String strDecodeField4 = decodeField(listSplit.get(4));
        if (StringUtils.isEmpty(strDecodeField4)) {
            strDecodeField4 = null;
        }
        ArticlePreview cacheKey = new ArticlePreview(strDecodeField, strDecodeField2, strDecodeField3, strDecodeField4, decodeField(listSplit.get(5)), StringsKt.toLongOrNull(listSplit.get(6)));

        if (StringUtils.isEmpty(strDecodeField2)) {
            cacheKey = null;
        }
        if (cacheKey == null) {
            return null;
        }
        Long languageCode = cacheKey.publishedAt;
        // The entry's savedAt is taken from publishedAt, or 0 when absent.
        return new CacheEntry(cacheKey, languageCode != null ? languageCode.longValue() : 0L, null, null);
    }

    // ── Merge: gom theo id (đã trim); mỗi nhóm ưu tiên bản có cachedSong, sau đó bản có updatedAt lớn nhất ──

    public static ArrayList<CacheEntry> pickBest(List<CacheEntry> arrayList) {
        // LinkedHashMap keeps groups in order of each link's first appearance. Example: links "a",
        // "b", " a" give two groups, with "a" first.
        LinkedHashMap mapGroupBy = new LinkedHashMap();
        for (CacheEntry entry : arrayList) {
            // Trimming merges links that differ only in surrounding whitespace.
            String strTrim = StringsKt.trim(entry.article.link).toString();

            Object obj = mapGroupBy.get(strTrim);
            if (obj == null) {
                obj = new ArrayList();
                mapGroupBy.put(strTrim, obj);
            }
            ((List) obj).add(entry);
        }
        Iterable groups = (Iterable) mapGroupBy.values();
        ArrayList<CacheEntry> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator it = groups.iterator();
        while (true) {
            if (!it.hasNext()) {
                return arrayList2;
            }
            Iterable iterable = (Iterable) it.next();
            Iterator it2 = iterable.iterator();
            // Each group is created together with its first entry, so this branch should not
            // occur.
            if (!it2.hasNext()) {
                SwitchAction.reportUnreachable();
                return null;
            }
            Object next = it2.next();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                CacheEntry cacheEntry = (CacheEntry) next;
                CacheEntry cacheEntry2 = (CacheEntry) next2;
                // An entry with content beats one without; after that, the larger updatedAt
                // wins. On a full tie the earlier entry stays. Example: (no song, 9) against
                // (song, 1) keeps the song entry.
                int iCompareTo = Boolean.valueOf(cacheEntry.content != null).compareTo(Boolean.valueOf(cacheEntry2.content != null));
                if (iCompareTo == 0) {
                    iCompareTo = Long.valueOf(cacheEntry.savedAt).compareTo(Long.valueOf(cacheEntry2.savedAt));
                }
                if (iCompareTo < 0) {
                    next = next2;
                }
            }
            arrayList2.add((CacheEntry) next);
        }
    }

    // ── Parse helpers ─────────────────────────────────────────────────────────

    public static String encodeField(String str) {
        // Encodes the string's UTF-8 bytes. An empty string encodes to an empty field, which
        // decodeField turns back into an empty string.
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        String s = urlEncoder.encodeToString(bytes);
        s.getClass();
        return s;
    }

    public static String decodeField(String str) {
        // Invalid Base64 throws IllegalArgumentException, which parseAnyVersion catches.
        byte[] bytesDecode = urlDecoder.decode(str);
        bytesDecode.getClass();
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        return new String(bytesDecode, charset);
    }
}
