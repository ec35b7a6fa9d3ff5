// Stand-in for AndroidSVG's marker vector: a path point with the unit direction of the segments meeting
// there (opposite directions leave it ambiguous and take the perpendicular).
package unnamed;

public final class PathVertex {
    public final float x;
    public final float y;
    public float dx;
    public float dy;
    public boolean ambiguous;

    public PathVertex(float x, float y, float dx, float dy) {
        this.x = x;
        this.y = y;
        double length = Math.sqrt(dx * dx + dy * dy);
        if (length != 0) {
            this.dx = (float) (dx / length);
            this.dy = (float) (dy / length);
        }
    }

    public void addDirectionTo(float toX, float toY) {
        addDirection(new PathVertex(x, y, toX - x, toY - y));
    }

    public void addDirection(PathVertex other) {
        if (other.dx == -dx && other.dy == -dy) {
            ambiguous = true;
            dx = -other.dy;
            dy = other.dx;
        } else {
            dx += other.dx;
            dy += other.dy;
        }
    }
}
