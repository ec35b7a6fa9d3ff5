// Stand-in for Media3's HlsPlaylist (base URI, tags, independent segments flag) under another name.
package unnamed;

import java.util.List;

public abstract class MediaSpec {
    public final String baseUri;
    public final List tags;
    public final boolean flag;

    public MediaSpec(String baseUri, List tags, boolean flag) {
        this.baseUri = baseUri;
        this.tags = tags;
        this.flag = flag;
    }

    public abstract Object copy(List streamKeys);
}
