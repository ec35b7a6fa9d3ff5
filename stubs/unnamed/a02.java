// Stand-in for Compose UI's Measurable under a minified name: x is measure(constraints).
package unnamed;

public interface a02 {
    lt2 x(long constraints);

    Object getParentData();
}
