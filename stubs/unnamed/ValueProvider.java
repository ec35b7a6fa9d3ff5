// Stand-in for a copy's value provider.
package unnamed;

public interface ValueProvider {
    Object get();
}
