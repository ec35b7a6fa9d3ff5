// Stand-in for a copy's float source.
package unnamed;

public interface FloatSource {
    Object current();
}
