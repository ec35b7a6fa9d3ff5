// Stand-in for Compose saveable's saved mutable state: the saved value and its policy.
package unnamed;

public final class SavedStateValue {
    public final Object value;
    public final ModePolicy policy;

    public SavedStateValue(Object value, ModePolicy policy) {
        this.value = value;
        this.policy = policy;
    }
}
