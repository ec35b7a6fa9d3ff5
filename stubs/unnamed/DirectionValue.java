// Stand-in for Compose's ResolvedTextDirection in the text-direction copy: of maps the real value.
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public enum DirectionValue {
    Ltr,
    Rtl;

    public static DirectionValue of(ResolvedTextDirection direction) {
        return direction == ResolvedTextDirection.Rtl ? Rtl : Ltr;
    }
}
