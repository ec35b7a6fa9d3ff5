// Stand-in for Kotlin's ListBuilder (buildList) under its minified name.
package unnamed;

public final class mu1 extends h1 {
}
