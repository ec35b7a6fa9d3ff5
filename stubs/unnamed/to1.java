// Stand-in for Compose ui's LayoutCoordinates under its minified name: w maps a local offset to the root, k is the size.
package unnamed;

public interface to1 {
    long w(long offset);

    long k();
}
