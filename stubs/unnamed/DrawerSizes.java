// Stand-in for Material3's drawer size tokens: the drawer width in dp.
package unnamed;

public final class DrawerSizes {
    public static final float drawerWidth = 360.0F;
}
