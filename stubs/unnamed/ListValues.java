// Stand-in for Compose runtime's MultiValueMap wrapper that FactorySupplier returns.
package unnamed;

public final class ListValues {
    public final ListMap map;

    public ListValues(ListMap map) {
        this.map = map;
    }
}
