// Stand-in for Media3's TrackOutput.CryptoData under another name.
package unnamed;

public final class SampleCryptoData {
}
