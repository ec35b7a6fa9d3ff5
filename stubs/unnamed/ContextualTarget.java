// Stand-in for the target TypedFunction kind 2 builds from a context, view metrics and an offset.
package unnamed;

import android.content.Context;

public final class ContextualTarget {
    public final Context context;
    public final ViewMetrics metrics;
    public final long offset;
    public final OffsetDescription description;

    public ContextualTarget(Context context, ViewMetrics metrics, long offset, OffsetDescription description) {
        this.context = context;
        this.metrics = metrics;
        this.offset = offset;
        this.description = description;
    }
}
