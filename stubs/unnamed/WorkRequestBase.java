// Stand-in for WorkManager's WorkRequest as the library copy TaggedWorkRequest extends it: id, spec, tags.
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase {
    public final UUID id;
    public final WorkSpecData workSpec;
    public final Set<String> tags;

    public WorkRequestBase(UUID id, WorkSpecData workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
