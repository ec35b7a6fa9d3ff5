// Stand-in for Media3's CryptoInfo.PatternHolderV24 under another name: a platform CryptoInfo and its pattern.
package unnamed;

import android.media.MediaCodec;

public final class PatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
