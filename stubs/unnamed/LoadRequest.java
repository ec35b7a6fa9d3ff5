// Stand-in for the request type that the library copy LoadingTaskCoroutine hands to LoadingJob.load.
package unnamed;

public interface LoadRequest {
    // Coil's ImageRequest as CacheFiles' memory-cache code reads it.
    CacheMode getMemoryCacheMode();

    SizePrecision getPrecision();

    java.util.Map<String, String> getCacheKeyExtras();

    java.util.Map<ExtraKey<?>, Object> getExtras();

    java.util.Set<android.graphics.Bitmap.Config> getAllowedConfigs();
}
