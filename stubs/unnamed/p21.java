// Stand-in for Compose UI's touch-bounds expansion of a pointer input node under its minified name: n
// gives the packed expansion.
package unnamed;

public interface p21 {
    long n();
}
