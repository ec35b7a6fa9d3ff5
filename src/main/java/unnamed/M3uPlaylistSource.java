package unnamed;

import java.util.Set;

/** An imported M3U playlist as saved in settings: its source, whether it is on, and the chosen channel ids. */
public final class M3uPlaylistSource {
    public final EpgSource source;
    public final boolean enabled;
    public final Set channels;

    public M3uPlaylistSource(EpgSource source, boolean enabled, Set channels) {
        this.source = source;
        this.enabled = enabled;
        this.channels = channels;
    }
}
