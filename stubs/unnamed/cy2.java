// Stand-in for Compose UI's PointerEventPass under its minified name.
package unnamed;

public enum cy2 {
    Initial,
    Main,
    Final
}
