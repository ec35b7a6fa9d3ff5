// Stand-in for a Compose copy's observer list with its active state.
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public final List observers = new ArrayList();
    public MutableState activeState;
}
