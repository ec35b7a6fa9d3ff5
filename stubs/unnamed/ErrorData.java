// Stand-in for Coil's ErrorResult as the library copy ErrorPainterResult holds it.
package unnamed;

public final class ErrorData {
}
