// Stand-in for the default flag pair that the library copy ConfigFlags holds as DEFAULT.
package unnamed;

public final class DefaultConfigFlags extends ConfigFlags {
    public DefaultConfigFlags(int padding, boolean enabled, boolean localOnly) {
        super(padding, enabled, localOnly);
    }
}
