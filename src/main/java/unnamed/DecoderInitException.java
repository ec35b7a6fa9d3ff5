/*
 * Checked exception for a failure to set up a decoder, carrying the codec name, a boolean flag,
 * optional diagnostic info and a diagnostic tag. The second constructor derives the message and
 * tag from a format and an error code.
 */
package unnamed;

public final class DecoderInitException extends Exception {
	public final String codecName;
	public final boolean recoverable;
	public final DiagnosticInfo diagnosticInfo;
	public final String diagnosticTag;

	public DecoderInitException(String message, Throwable cause, String codecName, boolean recoverable, DiagnosticInfo diagnosticInfo, String diagnosticTag) {
		super(message, cause);
		this.codecName = codecName;
		this.recoverable = recoverable;
		this.diagnosticInfo = diagnosticInfo;
		this.diagnosticTag = diagnosticTag;
	}

	public DecoderInitException(EncryptionInfo format, QueryException cause, boolean secureDecodersExplicit, int errorCode) {
		// The tag ends in the error code, with a "neg_" prefix for negative codes; for example, -5
		// gives a suffix of "neg_5" and 12 gives "12". The boolean argument is stored as
		// recoverable, and diagnosticInfo is left null.
		this("Decoder init failed: [" + errorCode + "], " + format, cause, format.codecName, secureDecodersExplicit, (DiagnosticInfo)null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
	}
}
