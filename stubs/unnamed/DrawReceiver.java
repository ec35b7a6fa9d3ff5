// Stand-in for a draw receiver that TypedFunction kind 12 takes and leaves alone.
package unnamed;

public interface DrawReceiver {
}
