// Stand-in for Compose runtime's KeyInfo as FactorySupplier reads it: id is the key, tag the object key.
package unnamed;

public class Entry {
    public int id;
    public Object tag;
}
