// Stand-in for androidx.core's WindowInsetsCompat as the library copy SessionHandler uses it: impl.
package unnamed;

public final class InsetsCompat {
    public InsetsImplBase impl;
}
