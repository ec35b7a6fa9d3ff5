// Stand-in for Compose UI's SemanticsActions: ACTION is OnClick.
package unnamed;

public final class SemanticsActions {
    public static final Object ACTION = androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick();
}
