/*
 * Gathers unrelated static helpers: a hand-written SHA-1 hex digest, a composable offering an
 * action for a barcode, a layout-node emitter, a pssh atom writer and parser, helpers over a
 * header list stored as alternating names and values, a view-tree lifecycle owner lookup,
 * read-only memory mapping of a content URI, text style default resolution, bounded system
 * property parsing and rethrowing of a Result failure. buildPsshAtom writes the layout that
 * parsePsshAtom checks, and getPsshData adds a UUID check on top of the parser. The header helpers
 * put name i at index 2i and its value at 2i+1. No state is shared between helpers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import com.bravonia.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Result.Failure;
import androidx.media3.common.util.Log;

public abstract class MiscUtil {

    /**
     * Produces a lowercase SHA-1 hex digest of [content].
     */
    public static final String sha1Hex(String content) {
        // Hashes the bytes of the text as encoded by Charsets.UTF_8, so the same string
        // under another charset gives a different digest.
        byte[] input = content.getBytes(Charsets.UTF_8);
        int messageLen = input.length;
        // The bit length is computed in long arithmetic so inputs of 2^28 bytes or more do not
        // overflow before being written into the trailer.
        long bitLen = (long) messageLen * 8L;

        // Padded length: next multiple of 64 that fits message + 1 + 8
        int padLen = ((messageLen + 9 + 63) / 64) * 64;
        // Example: a 3-byte input gives padLen = (3 + 9 + 63) / 64 * 64 = 64, so the marker lands
        // at index 3 and the bit length 24 fills bytes 56 to 63; a 56-byte input needs 65 bytes
        // and so gets padLen 128.
        byte[] buf = new byte[padLen];

        // Copy message
        ArrayUtil.copyRange(0, 0, 14, input, buf);

        // Padding marker bit
        buf[messageLen] = (byte) 0x80;
        // Remaining bytes already zero from array init

        // Store 64-bit length at the last 8 bytes (big-endian)
        for (int i = 0; i < 8; i++) {
            // Byte i counted from the end takes bits 8i to 8i+7, so the least significant byte
            // goes last; for bitLen 24 only the final byte is non-zero, holding 0x18.
            buf[padLen - 1 - i] = (byte) (bitLen >>> (i * 8));
        }

        // Standard SHA-1 initial chaining values; casting the long literals to int keeps the bit
        // patterns of constants above Integer.MAX_VALUE.
        int h0 = (int) 0x67452301L;
        int h1 = (int) 0xEFCDAB89L;
        int h2 = (int) 0x98BADCFEL;
        int h3 = (int) 0x10325476L;
        int h4 = (int) 0xC3D2E1F0L;

        // The 80-word schedule is reused across blocks; words 0 to 15 are overwritten per block
        // before 16 to 79 are derived from them, so nothing carries over between blocks.
        int[] w = new int[80];
        // The loop treats this as the inclusive last block offset, stepping 64 bytes at a time
        // from 0.
        int blocks = FlowHelper.progressionLast(0, padLen - 1, 64);
        for (int off = 0; off <= blocks; off += 64) {
            for (int t = 0; t < 16; t++) {
                int i = off + t * 4;
                // Each schedule word packs four message bytes big-endian; the & 0xFF masks stop
                // bytes above 0x7F from sign-extending into the higher bits.
                w[t] = ((buf[i] & 0xFF) << 24)
                        | ((buf[i + 1] & 0xFF) << 16)
                        | ((buf[i + 2] & 0xFF) << 8)
                        | (buf[i + 3] & 0xFF);
            }
            for (int t = 16; t < 80; t++) {
                int x = w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16];
                // Rotate left by one; >>> makes the wrapped bit the old top bit instead of a copy
                // of the sign.
                w[t] = (x << 1) | (x >>> 31);
            }
            // Working variables start from the current chaining values so each block's result can
            // be added back afterwards.
            int a = h0, b = h1, c = h2, d = h3, e = h4;
            for (int t = 0; t < 80; t++) {
                int f, k;
                // Rounds 0-19 use the choose function, 20-39 and 60-79 parity, and 40-59 majority,
                // each with its own additive constant.
                if (t >= 0 && t < 20) {
                    f = (b & c) | (~b & d);
                    k = 0x5A827999;
                } else if (20 <= t && t < 40) {
                    f = b ^ c ^ d;
                    k = 0x6ED9EBA1;
                } else if (40 <= t && t < 60) {
                    f = (b & c) | (b & d) | (c & d);
                    k = (int) 0x8F1BBCDCL;
                } else {
                    f = b ^ c ^ d;
                    k = (int) 0xCA62C1D6L;
                }
                // All additions wrap modulo 2^32 through int overflow, as the algorithm requires.
                int temp = ((a << 5) | (a >>> 27)) + f + e + k + w[t];
                e = d;
                d = c;
                // b rotated left by 30 bits.
                c = (b << 30) | (b >>> 2);
                b = a;
                a = temp;
            }
            // Adds this block's result into the chaining values; after the last block these five
            // ints form the 160-bit digest.
            h0 += a;
            h1 += b;
            h2 += c;
            h3 += d;
            h4 += e;
        }

        // Five ints at eight hex digits each make exactly 40 characters, matching the initial
        // capacity.
        StringBuilder sb = new StringBuilder(40);
        appendHexInt(h0, sb);
        appendHexInt(h1, sb);
        appendHexInt(h2, sb);
        appendHexInt(h3, sb);
        appendHexInt(h4, sb);
        return sb.toString();
    }

    /**
     * Composable that keeps a remembered contact state and a launcher, picks an action label from
     * the barcode type, builds a details string and passes them with onAction to
     * FlowHelper.create; a restart scope lets it be re-invoked with the same arguments.
     */
    public static final void ActionButton(BarcodeHolder barcode, Function0 onAction, Composer composerBase, int changed) {
        Map extras = barcode.extras;
        String content = barcode.content;
        BarcodeType type = barcode.type;
        Composer composer = composerBase;
        composer.startRestartGroup(-1361123285);
        // Bit 4 marks the barcode as changed since the last composition and 2 as unchanged; bits
        // passed in by the caller are kept.
        int dirty = changed | (composer.changed(barcode) ? 4 : 2);
        // The body runs unless the bits under 0x13 equal exactly 18; otherwise the group is
        // skipped. Example: changed 0 with an unchanged barcode gives dirty 2, and 2 & 0x13 = 2,
        // so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(PlatformLocals.LOCAL_CONTEXT);
            Object pendingValue = composer.rememberedValue();
            String actionLabel = null;
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means nothing is remembered in this slot yet, so the state is
            // created once and survives later recompositions.
            if (pendingValue == empty) {
                pendingValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingContact = (MutableState) pendingValue;
            PlainTextType vCardContract = new PlainTextType("text/plain");
            boolean contextChanged = composer.changed(context);
            Object callbackValue = composer.rememberedValue();
            // The callback is rebuilt whenever the context differs from the last composition, so
            // it captures the current context; otherwise the remembered instance is reused.
            if (contextChanged || callbackValue == empty) {
                callbackValue = new ContextLauncherCallback(context, pendingContact, (byte) 1);
                composer.updateRememberedValue(callbackValue);
            }
            Launcher vCardLauncher = MoreIcons.rememberLauncher(vCardContract, (Function1) callbackValue, composer, 0);
            switch (type.ordinal()) {
                case 0:
                    actionLabel = "Review Wi-Fi network";
                    break;
                case 1:
                    actionLabel = "Create contact";
                    break;
                case 2:
                    actionLabel = "Add to calendar";
                    break;
                case 3:
                case 8:
                    if (StringsKt.startsWith(StringsKt.trim(content).toString(), "https://", true)) {
                        actionLabel = "Open in browser";
                    }
                    break;
                case 4:
                    actionLabel = "Compose email";
                    break;
                case 5:
                    actionLabel = "Open dialer";
                    break;
                case 6:
                    actionLabel = "Compose SMS";
                    break;
                case 7:
                    actionLabel = "Open maps";
                    break;
                case 9:
                    break;
                default:
                    Log2.logUnreachable();
                    return;
            }
            String details;
            // For Wi-Fi the details show the title, the type from extra T (empty when absent) and
            // only whether a password exists, never its text.
            if (type == BarcodeType.WIFI) {
                String wifiSsid = barcode.title;
                String wifiType = (String) extras.get("T");
                String wifiTypeText = wifiType == null ? "" : wifiType;
                CharSequence wifiPassword = (CharSequence) extras.get("P");
                details = wifiSsid + "\nType: " + wifiTypeText + "\nPassword: "
                        + (wifiPassword != null && wifiPassword.length() != 0 ? "(hidden)" : "(none)");
            } else {
                // Other types show the content cut to its first 1200 characters.
                details = StringsKt.take(content, 1200);
            }
            // onAction is passed both as the first argument and into the confirm and dismiss
            // lambdas.
            FlowHelper.create(onAction,
                    BlendModeUtil.composableLambda(-1099788573,
                            new ConfirmButtonLambda(actionLabel, context, barcode, onAction, (byte) 6), composer),
                    null,
                    BlendModeUtil.composableLambda(1063828001, new DismissButtonLambda(onAction, (byte) 8), composer),
                    BlendModeUtil.composableLambda(-1067522721, new BarcodeLambda(barcode, (byte) 23), composer),
                    BlendModeUtil.composableLambda(14285566,
                            new DetailsLambda(barcode, details, context, vCardLauncher, pendingContact, (byte) 4),
                            composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original changed value, barcode and onAction so this
            // scope can be recomposed with the same inputs.
            endRestartGroup.updateScope(new ScopeBlock((byte) 23, changed, barcode, onAction));
        }
    }

    /**
     * Emits one reusable layout node with a fixed leaf measure policy and the given modifier,
     * recording the current composition locals and compound key hash on it.
     */
    public static final void key(Composer composerBase, RememberedValue modifier) {
        LeafMeasurePolicy measurePolicy = LeafMeasurePolicy.INSTANCE;
        Composer composer = composerBase;
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        RememberedValue materialized = RememberUtil.materialize(composerBase, modifier);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        // On first composition the node is created, on later passes the existing one is reused;
        // one of the two must run before any setter.
        if (composer.getInserting()) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composerBase, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
        NodeUpdater.set(composerBase, NodeSetters.SET_LOCALS, locals);
        NodeUpdater.init(composerBase);
        NodeUpdater.set(composerBase, NodeSetters.SET_MODIFIER, materialized);
        // The key hash is boxed because the setter takes an object.
        Integer keyHashValue = keyHash;
        NodeUpdater.set(composerBase, NodeSetters.SET_KEY_HASH, keyHashValue);
        composer.endNode();
    }

    /**
     * Writes all eight nibbles from the most significant down, so leading zeros are kept; e.g.
     * 0x00ABCDEF appends "00abcdef" and -1 appends "ffffffff".
     */
    public static final void appendHexInt(int value, StringBuilder sb) {
        for (int shift = 28; shift >= 0; shift -= 4) {
            // Shifting with >>> and masking with 0xF isolates one nibble in 0 to 15, the index
            // into the digit string.
            int nibble = value >>> shift & 0xF;
            sb.append("0123456789abcdef".charAt(nibble));
        }
    }

    /**
     * Serializes a pssh atom big-endian: size, type, version and flags word, system UUID, optional
     * key ID count and IDs, then data length and data. Example: two key IDs and 10 data bytes give
     * 32 + 10 + 4 + 2 * 16 = 78 bytes.
     */
    public static byte[] buildPsshAtom(UUID uuid, UUID[] keyIds, byte[] data) {
        // The 32 fixed bytes are the size, type, version/flags and data-length ints (16) plus the
        // 16-byte UUID.
        int size = 32;
        if (data != null) {
            size += data.length;
        }
        if (keyIds != null) {
            size += 4 + (16 * keyIds.length);
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.putInt(size);
        byteBuffer.putInt(0x70737368);
        // The top byte of this word is the version: 1 when key IDs are written, else 0, with flags
        // left zero.
        byteBuffer.putInt((keyIds != null) ? 0x01000000 : 0x00000000);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        if (keyIds != null) {
            byteBuffer.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                byteBuffer.putLong(keyId.getMostSignificantBits());
                byteBuffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        // Null and empty data both write a zero length, and size counted no data bytes for either,
        // so the buffer is filled exactly.
        if (data != null && data.length != 0) {
            byteBuffer.putInt(data.length);
            byteBuffer.put(data);
        } else {
            byteBuffer.putInt(0);
        }
        // ByteBuffer.allocate is array-backed, so array() returns all size bytes written above.
        return byteBuffer.array();
    }

    /**
     * Appends the name as given and the value trimmed, keeping the alternating name/value layout;
     * nothing is validated or deduplicated, so a repeated name becomes a separate entry.
     */
    public static final void addHeader(HeadersBuilder builder, String name, String value) {
        ArrayList namesAndValues = builder.namesAndValues;
        namesAndValues.add(name);
        namesAndValues.add(StringsKt.trim(value).toString());
    }

    public static final HeaderList buildHeaders(HeadersBuilder builder) {
        // toArray copies the list into a fresh array, so later builder changes do not reach the
        // built list.
        return new HeaderList((String[]) builder.namesAndValues.toArray(new String[0]));
    }

    public static final String getHeaderName(HeaderList headers, int index) {
        // Names sit at even slots, e.g. index 1 reads slot 2; a null lookup result becomes an
        // IndexOutOfBoundsException naming the header index.
        String str = (String) ArrayUtil.getOrNull(index * 2, headers.namesAndValues);
        if (str == null) {
            throw new IndexOutOfBoundsException("name[" + index + ']');
        }
        return str;
    }

    /**
     * Arrays.asList wraps the source array and addAll copies its elements, so edits to the new
     * builder leave the header list unchanged.
     */
    public static final HeadersBuilder toHeaderBuilder(HeaderList headers) {
        HeadersBuilder builder = new HeadersBuilder((byte) 1);
        ArrayList namesAndValues = builder.namesAndValues;
        String[] source = headers.namesAndValues;
        List list = Arrays.asList(source);
        namesAndValues.addAll(list);
        return builder;
    }

    public static final String getHeaderValue(HeaderList headers, int index) {
        // Values sit at odd slots, e.g. index 1 reads slot 3.
        String str = (String) ArrayUtil.getOrNull((index * 2) + 1, headers.namesAndValues);
        if (str == null) {
            throw new IndexOutOfBoundsException("value[" + index + ']');
        }
        return str;
    }

    /**
     * Wraps the throwable as a Kotlin Result failure value, the form throwOnFailure recognises.
     */
    public static final Failure wrapThrowable(Throwable th) {
        return new Failure(th);
    }

    /**
     * Walks from view up through its ancestors and returns the first LifecycleOwner stored under
     * the view_tree_lifecycle_owner tag, or null once the chain reaches a parent that is not a
     * View.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        View current;
        LifecycleOwner next;
        Object candidate;
        current = view;
        while (current != null) {
            candidate = current.getTag(R.id.view_tree_lifecycle_owner);
            // Tags holding other types are skipped instead of failing the cast.
            next = candidate instanceof LifecycleOwner ? (LifecycleOwner) candidate : null;
            if (next != null) {
                return next;
            }
            ViewParent parent = QrContentUtils.getParentViewParent(current);
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * An empty name only logs an error and returns; any char outside '!' to '~' (33-126), space
     * included, throws with its code in at least two hex digits, e.g. a tab reports 0x09.
     */
    public static final void checkHeaderName(String name) {
        if (name.length() <= 0) {
            Log2.logError("name is empty");
            return;
        }
        int length = name.length();
        int index = 0;
        while (index < length) {
            char c = name.charAt(index);
            if (c < '!' || c >= 127) {
                CharsKt.checkRadix(16);
                String hex = Integer.toString(c, 16);
                if (hex.length() < 2) {
                    hex = "0".concat(hex);
                }
                throw new IllegalArgumentException((("Unexpected char 0x" + hex + " at " + index + " in header name: " + name)).toString());
            }
            index++;
        }
    }

    public static final void checkHeaderValue(String value, String name) {
        int length = value.length();
        int index = 0;
        while (index < length) {
            char c = value.charAt(index);
            // Tab is the only control char allowed; other chars below 32 and any at 127 or above
            // throw.
            if (c != '\t' && (c < 32 || c >= 127)) {
                CharsKt.checkRadix(16);
                String hex = Integer.toString(c, 16);
                if (hex.length() < 2) {
                    hex = "0".concat(hex);
                }
                // The value is left out of the message when okhttp counts the header name as
                // sensitive.
                throw new IllegalArgumentException((("Unexpected char 0x" + hex + " at " + index + " in " + name + " value" + (okhttp3.internal.Util.isSensitiveHeader(name) ? "" : ": ".concat(value)))).toString());
            }
            index++;
        }
    }

    /**
     * Memory-maps the content behind [uri] read-only; returns null when it cannot be opened or read.
     */
    public static MappedByteBuffer mapReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor and stream on every path; the mapping itself
        // stays valid after its channel is closed.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            // A null descriptor is reported the same way as a read failure.
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The whole file from offset 0 is mapped; FileChannel.map rejects sizes above
                // Integer.MAX_VALUE with an IllegalArgumentException, which is not caught here.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            // Only IOException is turned into null; runtime exceptions propagate.
            return null;
        }
    }

    /**
     * Returns the data of a well-formed atom only when its system UUID equals uuid; a parse
     * failure or UUID mismatch returns null, a mismatch also logging both UUIDs.
     */
    public static byte[] getPsshData(UUID uuid, byte[] psshAtom) {
        PsshData psshAtomData = parsePsshAtom(psshAtom);
        if (psshAtomData == null) return null;
        if (!uuid.equals(psshAtomData.uuid)) {
            Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + psshAtomData.uuid + ".");
            return null;
        }
        return psshAtomData.data;
    }

    /**
     * Validates and decodes an atom in buildPsshAtom's layout, returning null with a warning at
     * the first check that fails.
     */
    public static PsshData parsePsshAtom(byte[] psshAtom) {
        ByteBuffer2 psshBuffer = new ByteBuffer2(psshAtom);
        // 32 bytes is the smallest possible atom, a version 0 atom with no data.
        if (psshBuffer.limit < 32) return null;

        // Size.
        psshBuffer.setPosition(0);
        int atomSize = psshBuffer.bytesLeft();
        int expectedAtomSize = psshBuffer.readInt();
        // The advertised size must equal the whole buffer, so trailing or missing bytes reject the
        // atom.
        if (expectedAtomSize != atomSize) {
            Log.w("PsshAtomUtil", "Advertised atom size (" + expectedAtomSize + ") does not match buffer size: "
                            + atomSize);
            return null;
        }

        // Atom and pssh markers.
        int atom = psshBuffer.readInt();
        if (atom != 0x70737368) {
            Diagnostics.logUnexpectedValue(atom,
                    "Atom type is not pssh: ", "PsshAtomUtil");
            return null;
        }

        // Version.
        int headerInt = psshBuffer.readInt();
        int version = PsshVersion.parse(headerInt);
        // Versions above 1 are rejected; only version 1 carries a key ID list.
        if (version > 1) {
            Diagnostics.logUnexpectedValue(version,
                    "Unsupported pssh version: ", "PsshAtomUtil");
            return null;
        }

        // UUID.
        UUID uuid = new UUID(psshBuffer.readLong(), psshBuffer.readLong());

        // Optional KIDs (version == 1).
        UUID[] keyIds = null;
        if (version == 1) {
            int keyIdCount = psshBuffer.readUnsignedInt();
            keyIds = new UUID[keyIdCount];
            for (int i = 0; i < keyIdCount; i++) {
                keyIds[i] = new UUID(psshBuffer.readLong(), psshBuffer.readLong());
            }
        }

        // Data.
        int dataSize = psshBuffer.readUnsignedInt();
        int dataSizeReal = psshBuffer.bytesLeft();
        // The declared data size must consume exactly the rest of the buffer, so no extra bytes
        // may follow the data.
        if (dataSize != dataSizeReal) {
            Log.w("PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: "
                            + dataSizeReal);
            return null;
        }

        byte[] data = new byte[dataSize];
        psshBuffer.readBytes(data, 0, dataSize);

        // Return.
        return new PsshData(uuid, version, data, keyIds);
    }

    /**
     * Fills in default values for every unset attribute of [style], resolving the text direction
     * against [direction].
     */
    public static final StyleBundle resolveDefaults(StyleBundle style, LayoutDir direction) {
        // Rebuilds the span and paragraph parts field by field, replacing each unset marker with a
        // default; the platform span, platform paragraph, line-height style and top-level platform
        // style are carried over unchanged.
        Object defaultBundle = StyleBundle.DEFAULT;
        SpanStyleSpec span = style.spanStyle;
        ForegroundStyle defaultForeground = StyleDefaults.FOREGROUND;
        ForegroundStyle foreground = span.foreground;
        // An unspecified foreground, compared with equals, is replaced by the default foreground.
        ForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? StyleDefaults.FOREGROUND : foreground;
        long fontSize = span.fontSize;
        UnitType[] unitTypes = UnitTypes.TYPES;
        // A size whose bits 32 to 39 are all zero counts as unset and takes the default; letter
        // spacing and line height below use the same mask.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? StyleDefaults.FONT_SIZE : fontSize;
        FontWeightSpec fontWeight = span.fontWeight;
        FontWeightSpec resolvedFontWeight = fontWeight == null ? FontWeightSpec.NORMAL : fontWeight;
        FontStyleSpec fontStyle = span.fontStyle;
        // A null font style becomes value 0 and a null synthesis 65535, each wrapped in a new
        // spec.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleSpec resolvedFontStyle = new FontStyleSpec(fontStyleValue);
        FontSynthesisSpec fontSynthesis = span.fontSynthesis;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontSynthesisSpec resolvedFontSynthesis = new FontSynthesisSpec(fontSynthesisValue);
        FontFamilySpec fontFamily = span.fontFamily;
        FontFamilySpec resolvedFontFamily = fontFamily == null ? FontFamilySpec.DEFAULT : fontFamily;
        String featureSettings = span.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? StyleDefaults.LETTER_SPACING : letterSpacing;
        BaselineShiftSpec baselineShift = span.baselineShift;
        float shift = baselineShift != null ? baselineShift.multiplier : 0.0F;
        // A null or NaN baseline shift resolves to 0.
        BaselineShiftSpec resolvedBaselineShift = new BaselineShiftSpec(!Float.isNaN(shift) ? shift : 0.0F);
        GeometricTransform transform = span.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListSpec localeList = span.localeList;
        // A missing locale list is filled from LocaleProvider's current list.
        if (localeList == null) {
            LocaleListSpec emptyLocales = LocaleListSpec.EMPTY;
            localeList = LocaleProvider.INSTANCE.current();
        }
        long background = span.background;
        // Only the exact value 16 marks an unset background.
        long resolvedBackground = background == 16L ? StyleDefaults.BACKGROUND : background;
        DecorationSpec decoration = span.decoration;
        DecorationSpec resolvedDecoration = decoration == null ? DecorationSpec.NONE : decoration;
        ShadowSpec shadow = span.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
        PlatformSpanSpec platformSpan = span.platformStyle;
        DrawStyleSpec drawStyle = span.drawStyle;
        DrawStyleSpec resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        SpanStyleSpec resolvedSpan = new SpanStyleSpec(resolvedForeground, resolvedFontSize, resolvedFontWeight,
                resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings,
                resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, localeList, resolvedBackground,
                resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);

        ParagraphStyleSpec paragraph = style.paragraphStyle;
        int paragraphUnset = ParagraphDefaults.UNSET;
        int textAlign = paragraph.textAlign;
        // Align 0 becomes 5; other values are kept.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Directions 3 and 0 depend on the layout direction: for ordinal 0, 3 becomes 4 and 0
        // becomes 1; for ordinal 1, 3 becomes 5 and 0 becomes 2; any other ordinal logs an
        // unreachable case and the method returns null.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 4;
            } else if (ordinal == 1) {
                textDirection = 5;
            } else {
                Log2.logUnreachable();
                return null;
            }
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else if (ordinal == 1) {
                textDirection = 2;
            } else {
                Log2.logUnreachable();
                return null;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.LINE_HEIGHT : lineHeight;
        IndentSpec indent = paragraph.textIndent;
        IndentSpec resolvedIndent = indent == null ? IndentSpec.NONE : indent;
        PlatformParagraphSpec platformParagraph = paragraph.platformStyle;
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraph.hyphens;
        // Line break 0 takes LineBreaks.DEFAULT and hyphens 0 becomes 1.
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        MotionSpec motion = paragraph.textMotion;
        MotionSpec resolvedMotion = motion == null ? MotionSpec.STATIC : motion;
        ParagraphStyleSpec resolvedParagraph = new ParagraphStyleSpec(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformStyleSpec platformStyle = style.platformStyle;
        return new StyleBundle(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * An absent property, or one unreadable because of a SecurityException, yields defaultValue
     * without a range check; a non-numeric value or one outside minValue..maxValue throws
     * IllegalStateException. Example: "0" with range 1..2097150 throws.
     */
    public static final long systemPropertyLong(String name, long defaultValue, long minValue, long maxValue) {
        int supportState = SystemPropertySupport.state;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {}
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'")
                    .toString());
        }
        long longValue = parsed;
        if (minValue > longValue || longValue > maxValue) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".."
                    + maxValue + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static int systemPropertyInt(int defaultValue, String name, int flags) {
        // Bit 8 of flags lifts the upper bound from 2097150 to Integer.MAX_VALUE, with a lower
        // bound of 1; since the range and the default fit in an int, the cast cannot truncate.
        return (int) systemPropertyLong(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * A Failure rethrows its stored exception as is, checked or not; any other value returns
     * normally.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw MiscUtil.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    // Callers also name it throwIfFailure.
    public static final void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into one to Throwable, so the original exception escapes
        // unchanged and the declared return is never reached.
        throw (T) thrown;
    }

}
