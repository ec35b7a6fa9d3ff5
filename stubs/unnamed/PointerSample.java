// Stand-in for the Compose ui pointer sample that PointerChange pairs with a pressed flag.
package unnamed;

public class PointerSample {
    public Object payload;
}
