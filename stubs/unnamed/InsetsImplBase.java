// Stand-in for androidx.core's WindowInsetsCompat.Impl as the library copy SessionHandler extends it.
package unnamed;

public class InsetsImplBase {
    public InsetsImplBase() {
    }

    public InsetsImplBase(InsetsCompat host) {
    }

    public void refresh() {
    }

    public void onAttached(InsetsCompat host) {
    }

    public void setValues(int depth, InsetValues values) {
    }
}
