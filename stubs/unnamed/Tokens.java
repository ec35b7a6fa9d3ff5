// Stand-in for Kotlin's CharSequence.isNotBlank as a singleton predicate (a minified lambda's INSTANCE).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class Tokens implements Function1<CharSequence, Boolean> {
    public static final Tokens INSTANCE = new Tokens();

    public static java.util.List textList(String text) {
        return java.util.Collections.singletonList(text);
    }

    @Override
    public Boolean invoke(CharSequence text) {
        return !StringsKt.isBlank(text);
    }

    // Material3's switch tokens (SwitchTokens) as the ToggleSwitch copy names them. The sizes are the
    // tokens' dp values (Java cannot call their getters); colours, opacities and shapes come from the tokens.
    private static final androidx.compose.material3.tokens.SwitchTokens SWITCH = androidx.compose.material3.tokens.SwitchTokens.INSTANCE;
    public static final float selectedHandleSize = 24f;
    public static final float unselectedHandleSize = 16f;
    public static final float trackWidth = 52f;
    public static final float trackHeight = 32f;
    public static final float trackOutlineWidth = 2f;
    public static final float stateLayerSize = 40f;
    public static final androidx.compose.material3.tokens.ShapeKeyTokens handleShapeToken = SWITCH.getHandleShape();
    public static final androidx.compose.material3.tokens.ShapeKeyTokens trackShapeToken = SWITCH.getTrackShape();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens selectedHandleColor = SWITCH.getSelectedHandleColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens selectedTrackColor = SWITCH.getSelectedTrackColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens selectedIconColor = SWITCH.getSelectedIconColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens unselectedHandleColor = SWITCH.getUnselectedHandleColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens unselectedTrackColor = SWITCH.getUnselectedTrackColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens unselectedOutlineColor = SWITCH.getUnselectedTrackOutlineColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens unselectedIconColor = SWITCH.getUnselectedIconColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledSelectedHandleColor = SWITCH.getDisabledSelectedHandleColor();
    public static final float disabledSelectedHandleOpacity = SWITCH.getDisabledSelectedHandleOpacity();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledSelectedTrackColor = SWITCH.getDisabledSelectedTrackColor();
    public static final float disabledTrackOpacity = SWITCH.getDisabledTrackOpacity();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledSelectedIconColor = SWITCH.getDisabledSelectedIconColor();
    public static final float disabledSelectedIconOpacity = SWITCH.getDisabledSelectedIconOpacity();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledUnselectedHandleColor = SWITCH.getDisabledUnselectedHandleColor();
    public static final float disabledUnselectedHandleOpacity = SWITCH.getDisabledUnselectedHandleOpacity();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledUnselectedTrackColor = SWITCH.getDisabledUnselectedTrackColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledUnselectedOutlineColor = SWITCH.getDisabledUnselectedTrackOutlineColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledUnselectedIconColor = SWITCH.getDisabledUnselectedIconColor();
    public static final float disabledUnselectedIconOpacity = SWITCH.getDisabledUnselectedIconOpacity();
}
