// Stand-in for Media3's DecoderCounters as ValueHolder reads them: dropped and rendered frames.
package unnamed;

public class FrameCounters {
    public int droppedCount;
    public int renderedCount;
}
