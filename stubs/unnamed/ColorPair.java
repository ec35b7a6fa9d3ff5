// Stand-in for a Compose material pair of packed colors.
package unnamed;

public class ColorPair {
    public long start;
    public long end;
}
