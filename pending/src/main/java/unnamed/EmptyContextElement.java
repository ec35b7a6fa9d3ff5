package unnamed;

public final class EmptyContextElement extends ContextElement {
    /**
     * The class declares no state, so one shared instance is used.
     */
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();
}
