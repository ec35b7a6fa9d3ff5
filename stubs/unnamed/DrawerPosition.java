// Stand-in for Material3's DrawerValue.
package unnamed;

public enum DrawerPosition {
    Closed,
    Open
}
