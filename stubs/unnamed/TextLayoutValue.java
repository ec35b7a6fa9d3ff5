// Stand-in for Compose's TextLayoutResult in the copy that resolves a text direction: it wraps the real
// result; input is its layout input, paragraphs its MultiParagraph.
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class TextLayoutValue {
    public final TextLayoutResult result;
    public final LayoutInput input;
    public final ParagraphSet paragraphs;

    public TextLayoutValue(TextLayoutResult result) {
        this.result = result;
        this.input = new LayoutInput(new LayoutInput.Text(result.getLayoutInput().getText().getText()));
        this.paragraphs = new ParagraphSet(result.getMultiParagraph());
    }

    public DirectionValue bidiDirectionAt(int offset) {
        return DirectionValue.of(result.getBidiRunDirection(offset));
    }

    public DirectionValue paragraphDirectionAt(int offset) {
        return DirectionValue.of(result.getParagraphDirection(offset));
    }
}
