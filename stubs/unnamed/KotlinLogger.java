// Stand-in for the logger type that the interface NetworkFetcher takes (origin unknown).
package unnamed;

public interface KotlinLogger {
}
