// Stand-in for Compose material3's FabPlacement under a readable name: left is the FAB's x offset.
package unnamed;

public final class Indicator {
    public final int left;

    public Indicator(int left) {
        this.left = left;
    }
}
