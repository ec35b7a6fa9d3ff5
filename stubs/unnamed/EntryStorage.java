// Stand-in for Guava's RegularImmutableMap storage under a readable name: keys and values alternate
// in one array (value first when inverted).
package unnamed;

public final class EntryStorage {
    public final Object[] keysAndValues;
    public final int size;
    public final boolean inverted;

    public EntryStorage(Object[] keysAndValues, int size, boolean inverted) {
        this.keysAndValues = keysAndValues;
        this.size = size;
        this.inverted = inverted;
    }
}
