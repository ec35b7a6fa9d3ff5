// Stand-in for the flow whose suspend collect the library copy ResumeContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SettingFlow {
    Object collect(Object collector, Continuation continuation);
}
