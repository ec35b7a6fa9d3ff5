package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's plain shared preferences; writers that must not interleave hold lock. */
public final class PrefsStore {

    public static final Object lock = new Object();

    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("bravonia", Context.MODE_PRIVATE);
    }
}
