// Stand-in for Compose UI's Remeasurement: forceRemeasure.
package unnamed;

public interface TreeNode {
    void forceRemeasure();
}
