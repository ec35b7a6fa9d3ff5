// Stand-in for Compose ui's Measurable.
package unnamed;

public interface MeasureTarget {
    Object measure(long constraints);
}
