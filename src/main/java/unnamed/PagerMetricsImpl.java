/*
 * Answers PagerMetrics from a vh0 state read fresh on each call; the reverse flag shifts the
 * current and maximum indices by one.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PagerMetricsImpl implements PagerMetrics {

    public final vh0 state;
    public final boolean reverseLayout;

    public PagerMetricsImpl(vh0 state, int reverseLayout) {
        this.state = state;
        this.reverseLayout = reverseLayout != 0;
    }

    @Override 
    public final int getPageCount() {
        return this.state.n();
    }

    @Override 
    public final int getCurrentPage() {
        int n = this.state.n() - 1;
        // Index of the last listed item, plus one when reversed, capped at n() - 1; last throws on
        // an empty list.
        return Math.min(n, ((h02) CollectionsKt.last(this.state.m().a)).a + (reverseLayout ? 1 : 0));
    }

    @Override 
    public final int getPageSize() {
        bq2 pagerState = this.state;
        if (pagerState.m().a.size() == 0) {
            return 0;
        }
        int extent = FlowUtils.A(pagerState.m());
        int stride = pagerState.m().b + pagerState.m().c;
        if (stride != 0) {
            // Extent 1000 with stride 300 gives 3; a zero stride or a quotient of 0 gives 1.
            int pages = extent / stride;
            if (pages >= 1) {
                return pages;
            }
        }
        return 1;
    }

    @Override 
    public final boolean hasPages() {
        return !this.state.m().a.isEmpty();
    }

    @Override 
    public final int getMaxPageIndex() {
        int i = this.state.e;
        int i2 = reverseLayout ? 1 : 0;
        // e minus one when reversed, never below 0.
        return Math.max(0, i - i2);
    }
}
