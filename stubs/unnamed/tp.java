// Stand-in for the Compose ui layout parameter type (an alignment or content scale) under its minified name.
package unnamed;

public class tp {
}
