// Stand-in for a holder of Compose ui constants under a readable name; p is the alignment PainterElement fixes.
package unnamed;

public final class CompositionKey {
    public static final tp p = new tp();
}
