package unnamed;

import java.util.List;

/** What the TV screen shows: the stations loaded so far, an error, and the loading/end flags of paging. */
public final class AndroidTvUiState {
    public final List items;
    public final String error;
    public final boolean loading;
    public final boolean loadingMore;
    public final boolean endReached;

    public AndroidTvUiState(List items, String error, boolean loading, boolean loadingMore, boolean endReached) {
        this.items = items;
        this.error = error;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.endReached = endReached;
    }

    /** Kotlin-style copy: a set bit in defaults (2 error, 4 loading, 8 loadingMore, 16 endReached, 1 items) keeps the old value. */
    public static AndroidTvUiState copy(AndroidTvUiState state, List items, String error, boolean loading,
            boolean loadingMore, boolean endReached, int defaults) {
        return new AndroidTvUiState(
                (defaults & 1) != 0 ? state.items : items,
                (defaults & 2) != 0 ? state.error : error,
                (defaults & 4) != 0 ? state.loading : loading,
                (defaults & 8) != 0 ? state.loadingMore : loadingMore,
                (defaults & 16) != 0 ? state.endReached : endReached);
    }
}
