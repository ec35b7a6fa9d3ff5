package unnamed;

import android.content.Context;

/** Holds the context that FeedCacheTask's cache work runs against. */
public final class ContextWorker {
    public final Context context;

    public ContextWorker(Context context) {
        this.context = context;
    }
}
