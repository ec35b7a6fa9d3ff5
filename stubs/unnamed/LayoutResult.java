// Stand-in for Compose ui's MeasureResult as the LayoutFactory copy returns it.
package unnamed;

public interface LayoutResult {
    void placeChildren();
}
