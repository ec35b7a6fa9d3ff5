// Stand-in for the type of a static cache field of the QrContentUtils library copy (never read there).
package unnamed;

public final class KeyedCache {
}
