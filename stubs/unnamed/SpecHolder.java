// Stand-in for a spec holder of a Compose animation copy (AnimationDefaults); only the constructor is called.
package unnamed;

public final class SpecHolder {
    public final SpecLambda spec;

    public SpecHolder(SpecLambda spec) {
        this.spec = spec;
    }
}
