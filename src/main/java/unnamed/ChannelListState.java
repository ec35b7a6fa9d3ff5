package unnamed;

/**
 * What the channel list shows: the chosen category and the selected channel, and three flags that
 * StateSetter carries over unchanged (nothing reads them).
 */
public final class ChannelListState {
    public final Category category;
    public final Station selected;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;

    public ChannelListState(Category category, Station selected, boolean flag3, boolean flag4, boolean flag5) {
        this.category = category;
        this.selected = selected;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }

    /** Kotlin-style copy: a set bit in defaults (1 category, 2 selected, 4, 8, 16 the flags) keeps the old value. */
    public static ChannelListState copy(ChannelListState state, Category category, Station selected, boolean flag3,
            boolean flag4, boolean flag5, int defaults) {
        return new ChannelListState(
                (defaults & 1) != 0 ? state.category : category,
                (defaults & 2) != 0 ? state.selected : selected,
                (defaults & 4) != 0 ? state.flag3 : flag3,
                (defaults & 8) != 0 ? state.flag4 : flag4,
                (defaults & 16) != 0 ? state.flag5 : flag5);
    }
}
