// Stand-in for Compose's AnnotatedString as a text field copy reads it: its text.
package unnamed;

public class AnnotatedText {
    public String text;
}
