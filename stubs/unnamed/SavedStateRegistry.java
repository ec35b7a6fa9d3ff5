// Stand-in for the saved-state registry that the library copy LifecycleObserverAdapter (kind 1) calls d on
// once started; SavedStateOwner imports androidx.savedstate's real SavedStateRegistry instead.
package unnamed;

public interface SavedStateRegistry {
    void d();
}
