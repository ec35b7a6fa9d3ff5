// Stand-in under a minified name: w is the Add icon.
package unnamed;

import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material.icons.Icons;

public final class je4 {
    public static fg1 w() {
        return new fg1(AddKt.getAdd(Icons.Filled.INSTANCE));
    }
}
