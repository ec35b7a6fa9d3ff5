// Stand-in for a Material icons holder under a minified name: o is the MoreVert icon.
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

public final class c43 {
    public static fg1 o() {
        return new fg1(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE));
    }
}
