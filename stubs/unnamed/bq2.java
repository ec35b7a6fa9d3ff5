// Stand-in for Compose foundation's PagerState under its minified name: n is pageCount, m the layout
// info (a visible pages, b page size, c page spacing, d viewport main-axis size), e the first visible page.
package unnamed;

import java.util.List;

public abstract class bq2 {
    public int e;

    public abstract int n();

    public abstract LayoutInfo m();

    public static final class LayoutInfo {
        public final List a;
        public final int b;
        public final int c;
        public final int d;

        public LayoutInfo(List a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
