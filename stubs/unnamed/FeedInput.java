// Stand-in for the RSS parser library's parser input: the feed's XML stream and the URL it came from.
package unnamed;

import java.io.InputStream;

public final class FeedInput {
    public final InputStream stream;
    public final String url;

    public FeedInput(InputStream stream, String url) {
        this.stream = stream;
        this.url = url;
    }
}
