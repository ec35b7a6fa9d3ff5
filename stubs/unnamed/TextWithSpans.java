// Stand-in for Compose ui-text's AnnotatedString under a readable name: annotations and text.
package unnamed;

import java.util.List;

public final class TextWithSpans {
    public final List annotations;
    public final String text;

    public TextWithSpans(List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }
}
