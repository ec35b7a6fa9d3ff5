// Stand-in for Media3's Loader.Loadable under another name.
package unnamed;

import java.io.IOException;

public interface LoadableTask {
    void cancelLoad();

    void load() throws IOException;
}
