// Stand-in for Compose ui-text's TextLinkStyles under a readable name: style, focused, hovered and
// pressed styles.
package unnamed;

public final class StyleSet {
    public final StyleValue style;
    public final StyleValue focusedStyle;
    public final StyleValue hoveredStyle;
    public final StyleValue pressedStyle;

    public StyleSet(StyleValue style, StyleValue focusedStyle, StyleValue hoveredStyle, StyleValue pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
