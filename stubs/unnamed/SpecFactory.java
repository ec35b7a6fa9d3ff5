// Stand-in for the Compose ui popup's default factories: kind 9 gives the default popup test tag,
// kind 10 a new popup id.
package unnamed;

import java.util.UUID;

public final class SpecFactory implements Function0Type {
    public final byte kind;

    public SpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 9 ? "DEFAULT_TEST_TAG" : UUID.randomUUID();
    }
}
