// Stand-in for the slot type FactorySupplier allocates an array of.
package unnamed;

public class Slot {
}
