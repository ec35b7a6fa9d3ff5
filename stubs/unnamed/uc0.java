// Stand-in for Coil's DataSource enum under its minified name.
package unnamed;

public enum uc0 {
    MEMORY
}
