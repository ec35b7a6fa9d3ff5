// Stand-in for Compose UI's PointerInputModifierNode under its minified name: C is onCancelPointerInput
// and s is onPointerEvent.
package unnamed;

public interface my2 {
    void C();

    void s(by2 event, cy2 pass, long bounds);
}
