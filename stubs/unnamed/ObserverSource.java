// Stand-in for an annotated lifecycle observer (androidx.lifecycle's reflective observers).
package unnamed;

public interface ObserverSource {
}
