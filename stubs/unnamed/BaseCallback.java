// Stand-in for the callback interface that the library copy ResultCallback extends (origin unknown).
package unnamed;

public interface BaseCallback {
}
