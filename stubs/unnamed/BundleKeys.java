// Stand-in for the bundle key under which a library copy stores its list-retriever binder.
package unnamed;

public final class BundleKeys {
    public static final String BINDER = "binder";
}
