// Stand-in for Media3's CryptoInfo under another name: the sample's crypto values and the platform CryptoInfo they mirror.
package unnamed;

import android.media.MediaCodec;

public final class CryptoParams {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] clearByteCounts;
    public int[] encryptedByteCounts;
    public int subsampleCount;
    public int encryptedBlocks;
    public int skipBlocks;
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
    public final PatternHolder patternHolder = new PatternHolder(frameworkInfo);
}
