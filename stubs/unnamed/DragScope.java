// Stand-in for Compose foundation's DragScope: dragBy moves the dragged content by pixels.
package unnamed;

public interface DragScope {
    void dragBy(float pixels);

    static void dragBy(DragScope scope, float pixels) {
        scope.dragBy(pixels);
    }
}
