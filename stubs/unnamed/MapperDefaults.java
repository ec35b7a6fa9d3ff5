// Stand-in for the shared mapper configuration TypedFunction kind 22 reads.
package unnamed;

public final class MapperDefaults {
    public static final MapperConfig CONFIG = new MapperConfig();
}
