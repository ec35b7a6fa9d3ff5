/*
 * A work request that passes its id, work spec and tag set straight to WorkRequestBase and adds
 * nothing more.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class TaggedWorkRequest extends WorkRequestBase {
    public TaggedWorkRequest(UUID uuid, WorkSpecData workSpec, LinkedHashSet<String> tags) {
        super(uuid, workSpec, tags);
    }
}
