// Stand-in for AndroidX Activity Compose's rememberLauncherForActivityResult under a readable name.
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class MoreIcons {
    public static Launcher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return new Launcher(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed));
    }
}
