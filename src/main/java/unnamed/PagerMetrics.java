/*
 * Declares five read-only queries about pages in a paged layout.
 */
package unnamed;

public interface PagerMetrics {
    int getPageCount();

    int getCurrentPage();

    int getPageSize();

    boolean hasPages();

    int getMaxPageIndex();
}
