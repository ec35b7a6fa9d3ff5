// Stand-in for the component type that the interface ComponentFactory creates (origin unclear).
package unnamed;

public interface ComponentInstance {
}
