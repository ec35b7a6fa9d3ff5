// Stand-in for the spec type whose array FactorySupplier sizes its slots by.
package unnamed;

public class SlotSpec {
}
