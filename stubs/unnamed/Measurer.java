// Stand-in for the Compose measurer that StoreResultTask calls; the result is a packed size.
package unnamed;

public interface Measurer {
    long measure(LayoutKey key, long start, MeasureParams params, long end);
}
