// Stand-in for Compose ui's ModifierNodeElement as the element copies extend it.
package unnamed;

public abstract class ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
