// Stand-in for a pointer-interop copy's filter: its handler.
package unnamed;

public abstract class TouchFilter {
    public abstract Object handler();
}
