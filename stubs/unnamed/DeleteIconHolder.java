// Stand-in for the Compose ui holder of the pointer icon that PointerHoverIconElement shows.
package unnamed;

public final class DeleteIconHolder {
    public static final HoverIcon icon = new HoverIcon();
}
