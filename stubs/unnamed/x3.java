// Stand-in for androidx.activity's result contracts under a minified name: kind 1 is RequestPermission,
// kind 2 is StartActivityForResult.
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Wraps RequestPermission for kind 1; any other kind gives StartActivityForResult.
 */
public final class x3 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public x3(byte kind) {
        this.contract = kind == 1 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
