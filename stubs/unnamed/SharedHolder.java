// Stand-in for the type of SystemBarsController.sharedHolder, a static that no code reads or writes.
package unnamed;

public final class SharedHolder {
}
