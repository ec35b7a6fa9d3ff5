// Stand-in for kotlinx.coroutines' internal Segment under a minified name (only cast to).
package unnamed;

public abstract class zk3 {
}
