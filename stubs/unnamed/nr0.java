// Stand-in for androidx.activity's enableEdgeToEdge under its minified name.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class nr0 {
    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
