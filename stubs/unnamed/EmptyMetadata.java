// Stand-in for Kotlin's EmptyMap under a readable name.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMetadata extends AbstractMap {
    public static final EmptyMetadata instance = new EmptyMetadata();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
