// Stand-in for WorkManager's WorkTag entity under its minified name: tag and work spec id.
package unnamed;

public final class hp4 {
    public final String tag;
    public final String workSpecId;

    public hp4(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
