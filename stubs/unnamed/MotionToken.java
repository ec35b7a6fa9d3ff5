// Stand-in for Material3's motion scheme tokens under a readable name.
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

public final class MotionToken {
    public static final MotionSchemeKeyTokens FastSpatial = MotionSchemeKeyTokens.FastSpatial;
}
