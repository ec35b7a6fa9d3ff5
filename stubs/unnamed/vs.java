// Stand-in for Okio's Buffer under its minified name: V is writeHexadecimalUnsignedLong.
package unnamed;

public interface vs {
    vs V(long value);
}
