// Stand-in for Compose's MultiParagraph in the text-direction copy: lineForOffset hands on to getLineForOffset.
package unnamed;

import androidx.compose.ui.text.MultiParagraph;

public final class ParagraphSet {
    public final MultiParagraph paragraphs;

    public ParagraphSet(MultiParagraph paragraphs) {
        this.paragraphs = paragraphs;
    }

    public int lineForOffset(int offset) {
        return paragraphs.getLineForOffset(offset);
    }
}
