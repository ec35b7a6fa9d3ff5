// Stand-in for Kotlin's AbstractMutableList under its minified name; a is size.
package unnamed;

import java.util.ArrayList;

public class h1 extends ArrayList<Object> {
    public int a() {
        return size();
    }
}
