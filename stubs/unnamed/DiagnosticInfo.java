// Stand-in for the decoder diagnostic info type that Media3's DecoderInitializationException holds.
package unnamed;

public final class DiagnosticInfo {
}
