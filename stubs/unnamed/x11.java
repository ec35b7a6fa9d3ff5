// Stand-in for Compose UI's FocusEventModifierNode under its minified name: z is onFocusEvent.
package unnamed;

public interface x11 {
    void z(r21 focusState);
}
