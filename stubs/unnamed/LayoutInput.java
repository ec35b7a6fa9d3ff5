// Stand-in for Compose's TextLayoutInput in the text-direction copy: text.content is the laid-out text.
package unnamed;

public final class LayoutInput {
    public final Text text;

    public LayoutInput(Text text) {
        this.text = text;
    }

    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
