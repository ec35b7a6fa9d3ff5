// Stand-in for Compose ui's Density under its minified name: V is fontScale, a is density.
package unnamed;

public interface lk0 {
    float V();

    float a();
}
