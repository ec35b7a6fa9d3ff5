// Stand-in for Compose ui-graphics' Stroke draw style.
package unnamed;

public class Stroke extends DrawStyle {
    public float width;
    public float miter;
    public int cap;
    public int join;
}
