// Stand-in for the node base type that the library copy BaseNodeElement extends (origin unclear).
package unnamed;

public abstract class BaseNode {
}
