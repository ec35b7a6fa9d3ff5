/*
 * Holds one shared instance of a DrawStyle subclass that adds nothing.
 */
package unnamed;

public final class EmptyContextElement extends DrawStyle {
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();
}
