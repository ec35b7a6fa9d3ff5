// Stand-in for Media3's MpegAudioUtil tables under its minified name: MIME types by layer, MPEG-1 sample
// rates, and bitrates (bit/s) for index 1..14: h MPEG-1 layer I, i MPEG-2 layer I, j MPEG-1 layer II,
// k MPEG-1 layer III, l MPEG-2 layers II and III.
package unnamed;

public final class l02 {
    public static final String[] f = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] g = {44100, 48000, 32000};
    public static final int[] h = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] i = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] j = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] k = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] l = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    // C: kotlinx.coroutines' delay under the same minified name.
    public static Object C(long millis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
