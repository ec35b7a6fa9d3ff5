// Stand-in for Compose UI's SemanticsProperties: DESCRIPTION is ContentDescription.
package unnamed;

public final class SemanticsProperties {
    public static final Object DESCRIPTION = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription();
}
