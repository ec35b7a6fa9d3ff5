// Stand-in for Media3's StreamKey (group index and track index) under another name.
package unnamed;

public final class GroupItem {
    public final int groupIndex;
    public final int trackIndex;

    public GroupItem(int groupIndex, int trackIndex) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }
}
