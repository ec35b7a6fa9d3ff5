// Stand-in for the request type that the library copy LoadingTaskCoroutine hands to LoadingJob.load.
package unnamed;

public interface LoadRequest {
}
