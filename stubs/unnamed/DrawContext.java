// Stand-in for Compose ui-graphics' DrawContext of a CanvasDrawScope: its size is the scope's.
package unnamed;

public final class DrawContext {
    public final CanvasDrawScope scope;

    public DrawContext(CanvasDrawScope scope) {
        this.scope = scope;
    }

    public long getSize() {
        return scope.drawParams.size;
    }
}
