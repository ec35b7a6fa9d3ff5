// Stand-in under a minified name: B..z are the tools workspace dialogs' fixed titles and texts
// (WebCompose); b is Coil's AsyncImage.
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


public final class ll1 {
    public static final Function2 B = WebCompose.exportFailedTitle;
    public static final Function2 C = WebCompose.exportFailedText;
    public static final Function2 p = WebCompose.switchModeTitle;
    public static final Function2 q = WebCompose.switchModeText;
    public static final Function2 s = WebCompose.onlineNoticeTitle;
    public static final Function2 u = WebCompose.openWithTitle;
    public static final Function2 v = WebCompose.noButton;
    public static final Function2 w = WebCompose.loadingTitle;
    public static final Function2 x = WebCompose.loadingIndicator;
    public static final Function2 z = WebCompose.openFailedTitle;

    public static void b(bj state, Modifier modifier, Function1 transform, Function1 onState, tp contentScale, y80 contentDescription, Composer composer, int changed, int defaults) {
        // contentScale, contentDescription and both flag arguments are dropped, unlike Coil's
        // AsyncImage, which uses the scale and description.
        WebCompose.asyncImage(state.model, state.imageLoader, modifier, transform, onState, composer, 0);
    }

}
