// Stand-in for the Compose ui popup's default flag factory (kind 24): the flag is off by default.
package unnamed;

public final class SpecProvider implements Function0Type {
    public final byte kind;

    public SpecProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
