/*
 * Serializes a map of per-feed news snapshots into one text payload and reads it back. The first
 * line is a header "1|<lastUpdatedMillis>". Each further line holds a feed key and that feed's
 * NewsWidgetSnapshotCodec output, both in URL-safe Base64, so neither field can contain the '|' or
 * newline separators. encode writes every feed with the shared timestamp, and decode rebuilds the
 * map keeping only the item lists. decode returns null instead of throwing for a bad header or any
 * exception.
 */
package com.bravonia.widget;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheKey;
import unnamed.CollectionHelpers;
import unnamed.FilteringSequence;
import unnamed.LineSequence;
import unnamed.ListBuilder;
import unnamed.ListBuilders;
import unnamed.MapBuilder;
import kotlin.sequences.SequencesKt;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class SharedNewsWidgetSnapshotCodec {

    @NotNull
    public static final SharedNewsWidgetSnapshotCodec INSTANCE = new SharedNewsWidgetSnapshotCodec();

    @NotNull
    private static final String VERSION = "1";

    /**
     * Padding is dropped; the URL decoder below still accepts unpadded input.
     */
    @NotNull
    private static final Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();

    @NotNull
    private static final Base64.Decoder decoder = Base64.getUrlDecoder();

    private SharedNewsWidgetSnapshotCodec() {
    }

    @Nullable
    public final SharedNewsWidgetSnapshot decode(@Nullable String payload) {
        try {
            // A null payload is treated as empty text, which has no header line and so decodes to
            // null.
            String text = payload == null ? "" : payload;

            // Blank lines are removed before the header is taken, so leading or trailing newlines
            // are tolerated.
            List lines = SequencesKt.toList(
                    new FilteringSequence(new LineSequence(text, (byte)4), true, (Function1) line -> isNotBlankLine((String) line))
            );
            String header = (String) CollectionsKt.firstOrNull(lines);
            if (header == null) {
                return null;
            }
            List headerParts = StringUtils.split(header, new char[]{'|'}, 2, 2);
            // The header must split into exactly two parts with the version "1" first; any other
            // version rejects the whole payload.
            if (headerParts.size() != 2 || !Intrinsics.areEqual(headerParts.get(0), "1")) {
                return null;
            }
            Long lastUpdated = StringsKt.toLongOrNull((String) headerParts.get(1));
            if (lastUpdated == null) {
                return null;
            }
            // A zero or negative timestamp counts as invalid, so a header of "1|0" decodes to
            // null.
            if (lastUpdated <= 0L) {
                return null;
            }

            long lastUpdatedMillis = lastUpdated;
            MapBuilder itemsByFeed = new MapBuilder();
            Iterator iterator = CollectionsKt.drop(lines, 1).iterator();

            while (iterator.hasNext()) {
                List parts = StringUtils.split((String) iterator.next(), new char[]{'|'}, 2, 2);
                if (parts.size() == 2) {
                    // A line that does not split in two, has a blank key after trimming, or holds
                    // an inner snapshot that fails to decode is skipped on its own, but invalid
                    // Base64 in either field throws and makes the whole decode return null.
                    String feedKey = StringsKt.trim(decodeText((String) parts.get(0))).toString();
                    NewsWidgetSnapshot snapshot = NewsWidgetSnapshotCodec.INSTANCE.decode(decodeText((String) parts.get(1)));
                    if (feedKey.length() > 0 && snapshot != null) {
                        // Only the items are kept; the inner snapshot's own timestamp is replaced
                        // by the header's.
                        itemsByFeed.put(feedKey, snapshot.getItems());
                    }
                }
            }

            Map built = itemsByFeed.build();
            return new SharedNewsWidgetSnapshot(built, lastUpdatedMillis);
        } catch (Throwable e) {
            // A malformed payload yields no snapshot.
            return null;
        }
    }

    @NotNull
    public final String encode(@NotNull SharedNewsWidgetSnapshot snapshot) {
        snapshot.getClass();
        ListBuilder lines = ListBuilders.createListBuilder();
        lines.add("1|" + snapshot.getLastUpdatedMillis());

        for (Map.Entry<String, List<CacheKey>> entry : snapshot.getItemsByFeed().entrySet()) {
            String feedKey = entry.getKey();
            List<CacheKey> items = entry.getValue();
            // Each feed is wrapped with the shared timestamp so that the inner codec receives a
            // complete snapshot.
            String encodedSnapshot = NewsWidgetSnapshotCodec.INSTANCE.encode(new NewsWidgetSnapshot(items, snapshot.getLastUpdatedMillis()));
            lines.add(INSTANCE.encodeText(feedKey) + "|" + INSTANCE.encodeText(encodedSnapshot));
        }

        // Lines are joined with '\n', so an empty map yields only the header line.
        return CollectionHelpers.joinToString(ListBuilders.build(lines), "\n", null, null, null, 62);
    }

    /**
     * Encodes the UTF-8 bytes as URL-safe Base64 without padding; for example "ab" becomes "YWI".
     */
    @NotNull
    private final String encodeText(@NotNull String value) {
        Base64.Encoder encoder = SharedNewsWidgetSnapshotCodec.encoder;
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = value.getBytes(charset);
        bytes.getClass();
        String encoded = encoder.encodeToString(bytes);
        encoded.getClass();
        return encoded;
    }

    private static final boolean isNotBlankLine(String line) {
        line.getClass();
        return !StringsKt.isBlank(line);
    }

    /**
     * Inverse of encodeText; invalid Base64 throws IllegalArgumentException, which the catch in
     * decode turns into a null result.
     */
    private final String decodeText(String encoded) {
        byte[] bytes = decoder.decode(encoded);
        bytes.getClass();
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        return new String(bytes, charset);
    }
}
