/*
 * Holds two flags, enabled and localOnly, which may not both be true. The constructor rejects that
 * pair through CoroutineLog.failArgument, and its int first argument is not stored.
 */
package unnamed;

public class ConfigFlags {

    public static final DefaultConfigFlags DEFAULT = new DefaultConfigFlags(-1, false, false);
    public final boolean enabled;
    public final boolean localOnly;

    static {
        new ConfigFlags(-1, true, false);
        new ConfigFlags(76, false, true);
        new ConfigFlags(64, false, true);
    }

    public ConfigFlags(int padding, boolean enabled, boolean localOnly) {
        this.enabled = enabled;
        this.localOnly = localOnly;
        if (enabled && localOnly) {
            CoroutineLog.failArgument("Failed requirement.");
            throw null;
        }
    }

}
