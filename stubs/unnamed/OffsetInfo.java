// Stand-in for the offset info TypedFunction kind 2 reads: an offset and its description.
package unnamed;

public class OffsetInfo {
    public long offset;
    public OffsetDescription description;
}
