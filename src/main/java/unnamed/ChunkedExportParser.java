/*
 * Reassembles a file from JSON messages: start declares size, name and MIME type, each chunk
 * appends decoded bytes to a buffer, and finish returns them as an ExportPayload. The fields carry
 * one transfer across calls, so the order must be start, chunks, finish. A message that breaks a
 * limit or that order is logged and yields null without clearing state.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ChunkedExportParser {
    public static final int MAX_CHUNK_BASE64_CHARS = 45_000;
    public static final int MAX_TOTAL_BYTES = 32 * 1024 * 1024;
    public static final int MAX_PROTOCOL_MESSAGE_CHARS = 90_000;

    public ByteArrayOutputStream buffer;
    public int expectedSize;
    public String fileName;
    public String mimeType;

    public final ExportPayload parseMessage(String message) throws IOException, JSONException {
        // Checked before parsing, so an oversized string never reaches the JSON parser.
        if (message.length() > MAX_PROTOCOL_MESSAGE_CHARS) {
            CoroutineLog.k("Oversized export message");
            return null;
        }

        JSONObject json = new JSONObject(message);
        // optInt gives 0 for a missing or non-numeric v, so only version 1 passes.
        if (json.optInt("v") != 1) {
            CoroutineLog.k("Failed requirement.");
            return null;
        }

        String type = json.optString("type");
        if (type == null) {
            CoroutineLog.k("Unsupported export event");
            return null;
        }

        switch (type) {
            case "start":
                // A second start before finish is refused, and the open transfer stays.
                if (buffer != null) {
                    CoroutineLog.k("Failed requirement.");
                    return null;
                }
                int size = json.optInt("size", -1);
                // Accepts 0 through MAX_TOTAL_BYTES (33,554,432); a missing size reads as -1 and
                // is refused.
                if (size < 0 || size >= MAX_TOTAL_BYTES + 1) {
                    CoroutineLog.k("Failed requirement.");
                    return null;
                }
                String name = json.optString("name", "export.bin");
                // keep only the last path segment for both separator styles
                String afterSlash = StringsKt.substringAfterLast(name, '/', name);
                // For a/b\c.txt the two cuts give b\c.txt, then c.txt.
                String baseName = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
                // Strips ASCII control characters before the 120-character cut.
                String printableName = Pattern.compile("[\0-\u001f\u007f]").matcher(baseName).replaceAll("");
                String shortName = StringsKt.take(printableName, 120);
                // A name left empty or blank, such as one ending in a slash, becomes export.bin.
                fileName = !StringsKt.isBlank(shortName) ? shortName : "export.bin";
                String declaredMime = json.optString("mime");
                // Drops parameters, so "text/plain; charset=utf-8" becomes "text/plain".
                String mime = StringsKt.take(StringsKt.substringBefore(declaredMime, ';', declaredMime), 100);
                // A missing mime reads as empty, fails this match and becomes
                // application/octet-stream.
                if (!Pattern.compile("[A-Za-z0-9.+_/-]+").matcher(mime).matches()) {
                    mime = null;
                }
                mimeType = mime == null ? "application/octet-stream" : mime;
                expectedSize = size;
                // Capacity is capped at 1 MiB, and the stream grows as chunks arrive.
                buffer = new ByteArrayOutputStream(Math.min(size, 1024 * 1024));
                return null;
            case "chunk":
                if (buffer == null) {
                    CoroutineLog.l("Required value was null.");
                    return null;
                }
                // A missing data key throws JSONException out of this method instead of returning
                // null.
                String encoded = json.getString("data");
                // 45,000 characters decode to at most 33,750 bytes, which the next check narrows
                // to 32,768.
                if (encoded.length() > MAX_CHUNK_BASE64_CHARS) {
                    CoroutineLog.k("Failed requirement.");
                    return null;
                }
                byte[] part = Base64.decode(encoded, Base64.NO_WRAP);
                if (part.length < 1 || part.length >= 32769) {
                    CoroutineLog.k("Failed requirement.");
                    return null;
                }
                // With expectedSize 100 and 90 bytes held, a 20-byte chunk is refused and the
                // buffer keeps its 90 bytes.
                if (buffer.size() + part.length > expectedSize) {
                    CoroutineLog.k("Failed requirement.");
                    return null;
                }
                buffer.write(part);
                return null;
            case "finish":
                if (buffer == null) {
                    CoroutineLog.l("Required value was null.");
                    return null;
                }
                // A short transfer is refused but kept, so further chunks can still complete it.
                if (buffer.size() != expectedSize) {
                    CoroutineLog.k("Failed requirement.");
                    return null;
                }
                String safeName = fileName;
                String safeMime = mimeType;
                byte[] content = buffer.toByteArray();
                ExportPayload payload = new ExportPayload(Objects.requireNonNull(content), safeName, safeMime);
                reset();
                return payload;
            default:
                CoroutineLog.k("Unsupported export event");
                return null;
        }
    }

    public final void reset() {
        buffer = null;
        expectedSize = 0;
        fileName = "";
        mimeType = "";
    }
}
