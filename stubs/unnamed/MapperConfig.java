// Stand-in for the mapper configuration TypedFunction kind 22 reads and does not use.
package unnamed;

public class MapperConfig {
}
