/*
 * Holds two shared animation defaults, built once in the static initializer when the class first
 * loads.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final SpecHolder specHolder;
    public static final DefaultSpec defaultSpec;

    static {
        SpecLambda spec = new SpecLambda((byte) 2);
        specHolder = new SpecHolder(spec);
        defaultSpec = new DefaultSpec();
    }
}
