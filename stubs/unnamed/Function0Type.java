// Stand-in for Kotlin's Function0 under another name; an implementer gives invoke(), call() or resume().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Function0Type extends Function0 {
    default Object invoke() {
        return call();
    }

    default Object call() {
        return resume();
    }

    default Object resume() {
        return invoke();
    }
}
