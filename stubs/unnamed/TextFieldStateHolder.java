// Stand-in for Compose foundation's text field state copy: focus, value and layout.
package unnamed;

public abstract class TextFieldStateHolder {
    public TextLayoutHolder layoutState;

    public abstract boolean isFocused();

    public abstract TextValue textValue();
}
