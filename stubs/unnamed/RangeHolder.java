// Stand-in for the Compose material holder of a color pair that FactorySupplier reads.
package unnamed;

public class RangeHolder {
    public ColorPair colors;
}
