/*
 * Turns a path's drawing commands, received through PathHandler callbacks, into a list of
 * PathVertex entries. Each vertex is made at a command's end point with the vector from the
 * preceding point or control point, and before it is appended, the next command's first control
 * point is passed to addDirectionTo. The constructor has pathData enumerate into this builder,
 * then finishes any pending close and appends the last vertex. Arcs go to PathRenderer.arcToCurves
 * with this builder as handler, and isOpen with isArcInProgress lets only the first resulting
 * cubic record a vertex.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements PathHandler {
    public final ArrayList segments = new ArrayList();
    /**
     * False only while arcTo is delegating; together with isArcInProgress it decides whether
     * cubicTo appends the current vertex.
     */
    public boolean isOpen;
    public boolean isArcInProgress;
    public PathVertex currentSegment;
    /**
     * Index in segments where the current subpath's start vertex will land; -1 until the first
     * moveTo.
     */
    public int moveIndex;
    public float lastX;
    public float lastY;
    /**
     * Set by close and cleared by every later drawing command; if it is still set at the next
     * moveTo or at the end, the closing vertex replaces the subpath's start vertex.
     */
    public boolean pendingClose;

    public PathBuilder(PathRenderer renderer, PathData pathData) {
        this.currentSegment = null;
        this.isOpen = true;
        this.isArcInProgress = false;
        this.moveIndex = -1;
        if (pathData != null) {
            pathData.enumerate(this);
            // A path that ends with close still needs the merge that a following moveTo would
            // otherwise perform.
            if (this.pendingClose) {
                PathVertex current = this.currentSegment;
                PathVertex closureSegment = (PathVertex) this.segments.get(this.moveIndex);
                // The start vertex's direction is folded into the closing vertex, which then takes
                // the start's slot, so the closed subpath keeps one vertex at its start point.
                current.addDirection(closureSegment);
                this.segments.set(this.moveIndex, this.currentSegment);
                this.pendingClose = false;
            }
            PathVertex segment = this.currentSegment;
            // Empty path data leaves no current vertex, so nothing is appended.
            if (segment == null) {
                return;
            }
            this.segments.add(segment);
        }
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.currentSegment.addDirectionTo(x1, y1);
        this.segments.add(this.currentSegment);
        // Incoming direction is end minus control, so control (1,1) with end (3,2) gives (2,1).
        this.currentSegment = new PathVertex(x2, y2, x2 - x1, y2 - y1);
        this.pendingClose = false;
    }

    @Override
    public final void moveTo(float x, float y) {
        if (this.pendingClose) {
            PathVertex current = this.currentSegment;
            PathVertex closureSegment = (PathVertex) this.segments.get(this.moveIndex);
            current.addDirection(closureSegment);
            this.segments.set(this.moveIndex, this.currentSegment);
            this.pendingClose = false;
        }
        PathVertex segment = this.currentSegment;
        // Null only on the first moveTo, when no vertex has been started.
        if (segment != null) {
            this.segments.add(segment);
        }
        this.lastX = x;
        this.lastY = y;
        this.currentSegment = new PathVertex(x, y, 0.0f, 0.0f);
        // The start vertex is appended only when the next command finishes it, so its future index
        // is the current size.
        this.moveIndex = this.segments.size();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Arc segments are converted into cubics; only record the first control point when not inside one
        if (this.isOpen || this.isArcInProgress) {
            this.currentSegment.addDirectionTo(x1, y1);
            this.segments.add(this.currentSegment);
            this.isArcInProgress = false;
        }
        // Incoming direction runs from the second control point to the end point.
        this.currentSegment = new PathVertex(x3, y3, x3 - x2, y3 - y2);
        this.pendingClose = false;
    }

    @Override
    public final void close() {
        this.segments.add(this.currentSegment);
        // Draws back to the subpath's start at (lastX, lastY); pendingClose is set after this call
        // because lineTo clears it.
        lineTo(this.lastX, this.lastY);
        this.pendingClose = true;
    }

    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        this.isArcInProgress = true;
        this.isOpen = false;
        PathVertex current = this.currentSegment;
        // The current vertex supplies the arc's start point, and the generated curves come back
        // through this builder's own callbacks.
        PathRenderer.arcToCurves(current.x, current.y, rx, ry, angle, largeArc, sweep, x, y, this);
        this.isOpen = true;
        this.pendingClose = false;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.currentSegment.addDirectionTo(x, y);
        this.segments.add(this.currentSegment);
        PathVertex current = this.currentSegment;
        // The incoming direction is the line's own vector, so a line from (1,1) to (4,5) gives
        // (3,4).
        this.currentSegment = new PathVertex(x, y, x - current.x, y - current.y);
        this.pendingClose = false;
    }
}
