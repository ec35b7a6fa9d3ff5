// Stand-in for Compose foundation's LazyLayoutSemanticState under its minified name.
package unnamed;

public interface er1 {
}
