// Stand-in for Guava's Maps.EntryTransformer as the library copy TransformedMap calls it.
package unnamed;

public interface EntryTransformer {
    Object transform(Object key, Object value);
}
