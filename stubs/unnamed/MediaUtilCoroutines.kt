// Stand-ins for kotlinx.coroutines internals that MediaUtil.kt's copies of runBlocking, delay,
// Flow.first and ListenableFuture.await use: a blocking event loop, the blocking coroutine, a
// cancellable continuation, the default delay, flow collectors and the future callbacks.
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import androidx.compose.ui.composed
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineStart

/** Context keys: INTERCEPTOR is ContinuationInterceptor's key. */
object CtxKeys {
    val INTERCEPTOR: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** The empty coroutine context. */
object EmptyCtx {
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** newCoroutineContext: the parent context joined with the added one. */
object CtxCombine {
    fun newContext(parent: CoroutineContext, added: CoroutineContext, isNew: Boolean): CoroutineContext = parent + added
}

/** Dispatchers: DEFAULT is Dispatchers.Default. */
object Dispatch {
    val DEFAULT: CoroutineContext = Dispatchers.Default
}

/** A dispatcher that queues tasks for the thread that runs processNextEvent. */
open class EventLoop : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    @Volatile private var thread: Thread? = null
    private var useCount = 0L

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        thread?.let { LockSupport.unpark(it) }
    }

    /** Runs one queued task; returns 0 while more may wait, else Long.MAX_VALUE nanos to park. */
    fun processNextEvent(): Long {
        thread = Thread.currentThread()
        queue.poll()?.run()
        return if (queue.isEmpty()) Long.MAX_VALUE else 0L
    }

    fun incrementUseCount(unconfined: Boolean) { useCount++ }

    fun decrementUseCount(unconfined: Boolean) { useCount-- }
}

/** The thread's event loop, made on first use. */
object EventLoops {
    val current: ThreadLocal<EventLoop?> = ThreadLocal()

    fun create(): EventLoop = EventLoop().also { current.set(it) }
}

/** Marks a coroutine state that has not completed yet. */
interface PendingState

/** A completed coroutine's failure. */
class FailedResult(val cause: Throwable)

/** Unboxes a completed state. */
object StateUtil {
    fun unbox(state: Any?): Any? = state
}

/** The coroutine that runBlocking waits for on its thread. */
class BlockingTask(
    override val coroutineContext: CoroutineContext,
    private val blockedThread: Thread,
    val eventLoop: EventLoop?,
) : CoroutineScope, Continuation<Any?> {
    @Volatile private var outcome: Any? = object : PendingState {}

    override val context: CoroutineContext get() = coroutineContext

    override fun resumeWith(result: Result<Any?>) {
        outcome = result.fold({ it }, { FailedResult(it) })
        LockSupport.unpark(blockedThread)
    }

    fun start(mode: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, this).intercepted().resume(Unit)
    }

    fun state(): Any? = outcome

    fun cancelWith(cause: Throwable) {
        coroutineContext[Job]?.cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}

/** Schedules a continuation's resumption after a delay. */
interface DelayScheduler {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableCall)
}

/** The delay used when the context's dispatcher schedules none. */
object DefaultDelay {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "delay").apply { isDaemon = true } }

    val instance: DelayScheduler = object : DelayScheduler {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableCall) {
            timer.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
        }
    }
}

/** A continuation that resumes its intercepted delegate and can run a handler on cancellation. */
class CancellableCall(val resumeMode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)

    fun initCancellability() {}

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        context[Job]?.invokeOnCompletion { cause -> if (cause != null) handler(cause) }
    }

    fun getResult(): Any? = COROUTINE_SUSPENDED
}

/** Compiler helpers: intercepted continuations and composed modifiers. */
object KtHelpers {
    @Suppress("UNCHECKED_CAST")
    fun intercepted(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()

    @Suppress("UNCHECKED_CAST")
    fun composed(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory as (@androidx.compose.runtime.Composable Modifier.() -> Modifier))
}

/** Holds the element a flow collection found. */
class ValueRef {
    var element: Any? = null
}

/** Marker values of flows: NULL means nothing collected yet. */
object FlowMarkers {
    val NULL = Any()
}

/** Ends a flow collection early; owner is the collector that raised it. */
class AbortCollection(val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

/** Collects the first element that the predicate accepts, then aborts. */
class MatchingValueCollector(private val predicate: Function2<Any?, Any?, Any?>, private val result: ValueRef, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        if ((predicate as suspend (Any?) -> Boolean)(value)) {
            result.element = value
            throw AbortCollection(this)
        }
    }
}

/** Collects the first element, then aborts. */
class FirstValueCollector(private val result: ValueRef, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortCollection(this)
    }
}

/** Resumes a continuation with a completed future's value. */
class FutureResumer(private val future: ListenableFuture<*>, private val continuation: CancellableCall, private val kind: Byte) : Runnable {
    override fun run() {
        try {
            continuation.resume(FutureUtil.getDone(future))
        } catch (e: java.util.concurrent.ExecutionException) {
            continuation.resumeWithException(e.cause ?: e)
        } catch (e: java.util.concurrent.CancellationException) {
            continuation.resumeWithException(e)
        }
    }
}

/** Cancels a future when its waiting coroutine is cancelled. */
class FutureCanceller(private val future: ListenableFuture<*>, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}

/** Reads a completed future without blocking. */
object FutureUtil {
    fun getDone(future: ListenableFuture<*>): Any? = com.google.common.util.concurrent.Futures.getDone(future)
}

/** The executor that runs a task on the calling thread. */
object DirectExecutorKind {
    val INSTANCE: Executor = Executor { it.run() }
}

/** Coroutine checks: ensureActive throws when the context's job is cancelled. */
object ScopeUtil {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
