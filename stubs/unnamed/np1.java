// Stand-in for the event type that the library copy StateListener receives (origin unknown).
package unnamed;

public interface np1 {
}
