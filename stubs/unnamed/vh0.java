// Stand-in for Compose foundation's default PagerState under its minified name.
package unnamed;

public abstract class vh0 extends bq2 {
}
