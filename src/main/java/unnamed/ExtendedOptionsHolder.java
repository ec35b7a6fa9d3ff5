/*
 * A node that carries an options object with refresh-needed and active flags.
 */
package unnamed;

public final class ExtendedOptionsHolder extends NodeBase {

    public ExtendedOptions options;
    public boolean needsRefresh;
    public boolean active;

}
