// Stand-in for a Media3 listener event (a consumer of the listener) under a readable name.
package unnamed;

public interface EventConsumer {
    void accept(Object listener);
}
