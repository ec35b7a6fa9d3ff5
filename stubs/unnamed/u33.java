// Stand-in for kotlinx.coroutines' ProducerCoroutine under its minified name: c is its channel.
package unnamed;

public interface u33 {
    Object c();
}
