// Stand-in for androidx.activity's back-handler host copy: a dispatcher or a callback registry.
package unnamed;

public class BackHost {
    public BackDispatcher dispatcher;
    public BackCallbackRegistry registry;
}
