// Stand-in for the shared key marker that the library copy ContextDefaults holds (origin unclear).
package unnamed;

public final class KeyMarker {
    public static final KeyMarker INSTANCE = new KeyMarker();
}
