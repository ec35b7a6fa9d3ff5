// Stand-in for Media3's MediaCodecUtil.DecoderQueryException under another name.
package unnamed;

public class QueryException extends Exception {
}
