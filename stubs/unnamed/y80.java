// Stand-in for an image composable's content-description type under a minified name (only passed on).
package unnamed;

public class y80 {
}
