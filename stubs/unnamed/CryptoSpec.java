// Stand-in for Media3's TrackOutput.CryptoData under another name: key, mode and block pattern.
package unnamed;

public final class CryptoSpec {
    public final int mode;
    public final byte[] key;
    public final int encryptedBlocks;
    public final int skipBlocks;

    public CryptoSpec(int mode, byte[] key, int encryptedBlocks, int skipBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.skipBlocks = skipBlocks;
    }
}
