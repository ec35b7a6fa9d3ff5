// Stand-in for Compose foundation's wrapContentSize under a readable name.
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class Sizing {
    public static RememberedValue wrapContent(Modifier modifier, Alignment alignment) {
        return RememberedValue.of(SizeKt.wrapContentSize(modifier, alignment, false));
    }
}
