// Stand-in for the inset values type that the library copy SessionHandler passes on.
package unnamed;

public final class InsetValues {
}
