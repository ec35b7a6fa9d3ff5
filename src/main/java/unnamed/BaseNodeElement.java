/*
 * Declares an abstract subclass of BaseNode that adds no members.
 */
package unnamed;

public abstract class BaseNodeElement extends BaseNode {
}
