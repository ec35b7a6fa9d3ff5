// Stand-in for Compose UI's FocusState under its minified name: b is isFocused.
package unnamed;

public interface r21 {
    boolean b();
}
