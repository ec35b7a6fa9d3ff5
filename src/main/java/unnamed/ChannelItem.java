package unnamed;

/** A channel row of a time-ordered list; time is in epoch milliseconds. */
public final class ChannelItem implements ListItem {
    public final long time;

    public ChannelItem(long time) {
        this.time = time;
    }
}
