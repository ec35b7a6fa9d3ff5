package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.bravonia.widget.SharedNewsWidgetSnapshot;
import com.bravonia.widget.SharedNewsWidgetSnapshotCodec;

/** The app's plain shared preferences; writers that must not interleave hold lock. */
public final class PrefsStore {

    public static final Object lock = new Object();

    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("bravonia", Context.MODE_PRIVATE);
    }

    /** The stored widget snapshot, or null when there is none. */
    public final SharedNewsWidgetSnapshot loadSnapshot() {
        return SharedNewsWidgetSnapshotCodec.INSTANCE.decode(prefs.getString("snapshot", null));
    }
}
