// Stand-in for Media3's Loader.startLoading under another name.
package unnamed;

public interface LoadRunner {
    long start(PlaylistLoadable loadable, SwitchingCallback callback, int defaultMinRetryCount);
}
