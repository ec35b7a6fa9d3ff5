// Stand-in for the listener base interface that the library copy StateListener extends (origin unknown).
package unnamed;

public interface wj0 {
}
