// Stand-in for the loader whose suspend load the library copy LoaderJob runs (its continuation passed last).
package unnamed;

public interface ContentLoader {
    Object load(LoadRequest request, int variant, Object continuation);
}
