// Stand-in for the function an AccessibilityAction copy carries.
package unnamed;

public interface ActionType {
}
