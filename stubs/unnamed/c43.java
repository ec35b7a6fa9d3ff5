// Stand-in for a Material icons holder under a minified name: o is the MoreVert icon;
// C is activity-compose's rememberLauncherForActivityResult.
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.activity.compose.ActivityResultRegistryKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

public final class c43 {
    public static fg1 o() {
        return new fg1(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE));
    }
    public static ManagedActivityResultLauncher C(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
