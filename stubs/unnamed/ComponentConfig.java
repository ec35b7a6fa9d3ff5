// Stand-in for the config type that the interface ComponentFactory takes (origin unclear).
package unnamed;

public interface ComponentConfig {
}
