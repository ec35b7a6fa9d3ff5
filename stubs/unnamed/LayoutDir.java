// Stand-in for Compose ui's LayoutDirection as the popup copy reads it.
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
