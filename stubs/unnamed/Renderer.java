// Stand-in for the Media3 listener that TaskAdapter's event calls with a value and two arguments.
package unnamed;

public interface Renderer {
    void render(Object data, Presenter presenter, Listener listener);
}
