// Stand-in for Coil's Fetcher under the copy's name.
package unnamed;

public interface Fetcher {
}
