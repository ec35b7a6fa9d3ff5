// Stand-in for androidx.activity's back-handler entry copy: its callback and handler.
package unnamed;

public class BackEntry {
    public Object callback;
    public BackHandler handler;
}
