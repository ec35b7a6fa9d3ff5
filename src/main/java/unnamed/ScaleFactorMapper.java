/*
 * Maps an Edge to a per-edge value for the captured widget: mode 0 gives a scale and any other
 * mode a packed origin. Ordinals 0 and 1 get 1.0 or PackedLong.DEFAULT, and ordinal 2 reads the
 * widget's target scale or origin. Higher ordinals call Errors.noMatchingBranch and return null if
 * that call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleFactorMapper extends FunctionBase implements Function1 {
    public final byte mode;
    public final ConstraintWidget widget;

    public ScaleFactorMapper(EnterTransitionData enter, ExitTransitionData exit, ConstraintWidget widget, byte b) {
        super(1);
        this.mode = b;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                int ordinal = ((Edge) obj).ordinal();
                float scale = 1.0F;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noMatchingBranch();
                        return null;
                    }
                    scale = this.widget.targetScale;
                }
                return scale;
            }
            default: {
                int ordinal = ((Edge) obj).ordinal();
                PackedLong origin = null;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noMatchingBranch();
                        return null;
                    }
                    origin = new PackedLong(this.widget.targetOrigin);
                }
                // The origin is unwrapped and rewrapped, so a new PackedLong is returned in every
                // case.
                long value = origin != null ? origin.value : PackedLong.DEFAULT;
                return new PackedLong(value);
            }
        }
    }
}
