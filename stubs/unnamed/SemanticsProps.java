// Stand-in for a semantics copy's property setter.
package unnamed;

public final class SemanticsProps {
    public static void apply(SemanticsReceiver receiver, Object value) {
        ((SemanticsConfig) receiver).set(SemanticsProperties.DESCRIPTION, value);
    }
}
