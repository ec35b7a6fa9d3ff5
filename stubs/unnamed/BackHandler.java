// Stand-in for androidx.activity's back handler copy: its listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackHandler {
    public final List listeners = new ArrayList();
}
