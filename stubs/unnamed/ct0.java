// Stand-in for the continuation that Coil's Fetcher.fetch takes, under its minified name.
package unnamed;

public interface ct0 {
}
