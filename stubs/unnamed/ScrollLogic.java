// Stand-in for Compose foundation's ScrollingLogic copy: reverseIfNeeded negates a delta when reversed.
package unnamed;

public class ScrollLogic {
    public boolean reverseDirection;

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }
}
