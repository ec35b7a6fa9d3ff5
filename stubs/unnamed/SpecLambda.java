// Stand-in for a minified lambda class of a Compose animation copy (AnimationDefaults); only the
// constructor is called.
package unnamed;

public final class SpecLambda {
    public final byte mode;

    public SpecLambda(byte mode) {
        this.mode = mode;
    }
}
