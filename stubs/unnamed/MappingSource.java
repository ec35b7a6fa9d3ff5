// Stand-in for Media3's list-mapping holder under a readable name: mapper holds the mapping function.
package unnamed;

public final class MappingSource {
    public CacheFiles mapper;
}
