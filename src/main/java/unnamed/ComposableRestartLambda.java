/*
 * Composable restart body for two call targets, chosen by kind. The four-argument constructor with
 * an int flag value sets kind 0, so invoke calls RouteMatcher.route. The constructor with a
 * boolean flag value sets kind 1, so invoke calls FileUploadIconHolder.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRestartLambda implements Function2 {

    public final byte kind;
    public final boolean flag;
    public final Function0Type callback;
    public final boolean flagValue;

    /**
     * The changed argument is not stored, and a non-zero flagValue is kept as true.
     */
    public ComposableRestartLambda(boolean flag, Function0Type callback, int changed, int flagValue) {
        this.kind = (byte) 0;
        this.flag = flag;
        this.callback = callback;
        this.flagValue = flagValue != 0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Integer value = (Integer) arg2;
        Composer composer = (Composer) arg1;
        Unit unit = Unit.INSTANCE;
        Function0Type callback = this.callback;
        // The boolean is turned back into 0 or 1 because route takes it as an int.
        int flagValue = this.flagValue ? 1 : 0;
        boolean flag = this.flag;
        // A null changed-flags Integer throws NullPointerException here. Its value is not used
        // after that.
        value.getClass();
        switch (kind) {
            case 0 -> {
                RouteMatcher.route(flag, callback, composer, ComposeKeys.key(1), flagValue);
                return unit;
            }
            default -> {
                FileUploadIconHolder.render(flag, flagValue != 0, callback, composer, ComposeKeys.key(1));
                return unit;
            }
        }
    }

    public ComposableRestartLambda(boolean flag, boolean flagValue, Function0Type callback, int changed) {
        this.kind = (byte) 1;
        this.flag = flag;
        this.flagValue = flagValue;
        this.callback = callback;
    }

}
