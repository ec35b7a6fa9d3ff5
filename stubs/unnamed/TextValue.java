// Stand-in for Compose's TextFieldValue as a copy reads it: its annotated string.
package unnamed;

public class TextValue {
    public AnnotatedText annotatedString;
}
