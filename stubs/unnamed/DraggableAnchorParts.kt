// Stand-ins for the Compose foundation internals that the AnchoredDraggableState copy DraggableAnchorState
// (and ValueSelectionCoroutine) names under minified names. No job drags through this copy: the real
// AnchoredDraggableState does that work, so the drag steps throw. nu3.b is derivedStateOf, uq2 a float state over
// mutableFloatStateOf, wd2.b the real kotlinx Mutex (g tryLock, f unlock), uf0 the anchors (a keys, b positions, c positionOf).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.sync.Mutex

private const val LIBRARY = "Compose foundation's AnchoredDraggableState"

interface he0
interface od2
interface x51

class w1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = throw UnsupportedOperationException(LIBRARY)
}

class p6(val state: DraggableAnchorState<*>, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException(LIBRARY)
}

class pj(val kind: Int)

class vk0(val value: Any?)

object gu3 {
    @JvmStatic fun h(): gu3 = throw UnsupportedOperationException(LIBRARY)
    fun g(): Any? = throw UnsupportedOperationException(LIBRARY)
}

object nu3 {
    @JvmStatic fun b(calculation: Function0<Any?>): State<Any?> = derivedStateOf { calculation.invoke() }
}

class uq2(value: Float) {
    private val state = mutableFloatStateOf(value)
    fun g(): Float = state.floatValue
    fun currentVelocity(): Float = state.floatValue
}

class wd2 {
    @JvmField val b = Lock()

    class Lock {
        private val mutex = Mutex()
        fun g(): Boolean = mutex.tryLock()
        fun f(owner: Any?) = mutex.unlock(owner)
    }
}

class uf0(@JvmField val a: List<*>, @JvmField val b: FloatArray) {
    fun positionOf(key: Any?): Float = a.indexOf(key).let { if (it == -1) Float.NaN else b[it] }
    fun c(key: Any?): Float = positionOf(key)
}

class t6(val state: DraggableAnchorState<*>) {
    suspend fun animateTo(targetValue: Float, velocity: Float): Unit = throw UnsupportedOperationException(LIBRARY)

    companion object {
        @JvmStatic fun b(scope: t6, offset: Float): Unit = throw UnsupportedOperationException(LIBRARY)
    }
}

class s6(val state: DraggableAnchorState<*>, val target: Any?, val block: x51, val completion: Continuation?)

class td2(val priority: od2, val mutex: wd2, val block: s6, val completion: Continuation?)

suspend fun runRestartable(inputs: () -> Any?, block: suspend (Any?) -> Unit): Unit = throw UnsupportedOperationException(LIBRARY)

// MutableState's value getter as the getValue call that compiled Kotlin makes (MutableStateSetter.kt has the setter).
fun MutableState<Any?>.getValue(): Any? = value
