// Stand-in for Compose ui-text's SpanStyle under a readable name.
package unnamed;

public class StyleValue {
}
