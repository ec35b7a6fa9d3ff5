// Stand-in for Compose runtime's JoinedKey: a key of two parts.
package unnamed;

public final class KeyPair {
    public final Object left;
    public final Object right;

    public KeyPair(Object left, Object right) {
        this.left = left;
        this.right = right;
    }
}
