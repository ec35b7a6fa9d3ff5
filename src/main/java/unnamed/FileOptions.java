package unnamed;

/**
 * Where a tools mode's offline bundle lives: the asset host (served as
 * https://&lt;assetHost&gt;.appassets.androidplatform.net/bench/) and the folder under assets/benches/.
 */
public enum FileOptions {
    CODE("code", "code"),
    DOC("doc", "doc"),
    STREAM("stream", "stream");

    public final String assetHost;
    public final String assetDir;

    FileOptions(String assetHost, String assetDir) {
        this.assetHost = assetHost;
        this.assetDir = assetDir;
    }
}
