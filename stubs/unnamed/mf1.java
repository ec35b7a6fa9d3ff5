// Stand-in for Coil's ImageFetchResult under its minified name: image, isSampled, dataSource.
package unnamed;

public final class mf1 {
    public final jq image;
    public final boolean isSampled;
    public final uc0 dataSource;

    public mf1(jq image, boolean isSampled, uc0 dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
}
