// Stand-in for a Media3 analytics listener that keeps playback stats: frame counts, last data type.
package unnamed;

public class StatsListener {
    public int droppedFrames;
    public int renderedFrames;
    public int lastDataType;
}
