// Stand-in for the loader a stream source fetches through.
package unnamed;


public interface DataLoader {
    Object fetch(FetchTransform transform, Object continuation);
}
