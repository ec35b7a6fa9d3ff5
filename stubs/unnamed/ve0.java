// Stand-in for the Media3 analytics event "renderer ready changed" under its minified name.
package unnamed;

public final class ve0 {
    public final u5 eventTime;
    public final int rendererIndex;
    public final int trackType;
    public final boolean isRendererReady;

    public ve0(u5 eventTime, int rendererIndex, int trackType, boolean isRendererReady) {
        this.eventTime = eventTime;
        this.rendererIndex = rendererIndex;
        this.trackType = trackType;
        this.isRendererReady = isRendererReady;
    }
}
