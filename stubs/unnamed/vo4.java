// Stand-in for Material3's AlertDialog under a minified name: e(onDismissRequest, confirmButton, modifier,
// dismissButton, title, text, icon, four colors, properties) with Compose's trailing ints.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class vo4 {
    public static void e(Function0 onDismiss, Function2 confirm, Object modifier, Function2 dismiss, Function2 title, Function2 text, Object icon,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int defaults) {
        WebCompose.alertDialog(onDismiss, confirm, dismiss, title, text, composer, 0);
    }
}
