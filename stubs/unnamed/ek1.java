// Stand-in for Kotlin's IntIterator under its minified name.
package unnamed;

public abstract class ek1 extends kotlin.collections.IntIterator {
}
