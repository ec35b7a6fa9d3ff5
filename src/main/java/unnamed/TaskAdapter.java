/*
 * One adapter serves several callback interfaces. It holds three untyped slots whose meaning
 * depends on the method called and, for apply and runTask, on kind. accept renders with a playback
 * model. apply builds a Chain and queues it on the dispatcher's handler, returning a
 * SettableFuture at once. buildBatch creates one TrackTask per track. runTask either launches a
 * coroutine or runs work on an executor, first hooking cancellation into the context's
 * registration. Callers must store objects of the types each branch casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.TrackGroup;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.media3.common.util.Util;

public final class TaskAdapter implements EventConsumer, AsyncTransform, BatchTask, TaskRunner {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskAdapter(Object first, Object second, Object third, byte role) {
        this.kind = role;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object obj) {

        ((Renderer) obj).render(((PlaybackModel) this.first).data, (Presenter) this.second, (Listener) this.third);
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // Kind 3 handles a Response result; any other kind expects obj to be a List.
        switch (this.kind) {
            case 3:
                Dispatcher p1 = (Dispatcher) this.first;
                Request s1 = (Request) this.second;
                Reply c1 = (Reply) this.third;
                Response t1 = (Response) obj;
                Handler handler1 = p1.handler;

                PostedTask nc1 = new PostedTask(p1, c1, t1, (byte) 12);
                Chain u1 = new Chain(p1, s1, nc1);
                IntHolder intHolder = new IntHolder(0);
                String str = TimeUtil.tag;
                SettableFuture eo1 = new SettableFuture();
                // Media3's postOrRun runs the task directly on the handler's thread, otherwise it
                // posts it. Either way the future returns before it is guaranteed to be complete.
                Util.postOrRun(handler1, new PostedTask(eo1, u1, intHolder, (byte) 17));
                return eo1;
            default:
                Dispatcher p = (Dispatcher) this.first;
                Request s = (Request) this.second;
                Tracks h = (Tracks) this.third;
                List list = (List) obj;
                Handler handler = p.handler;

                Loader d1 = new Loader(p, h, s, list, (byte) 6);
                Chain u = new Chain(p, s, d1);
                IntHolder intHolder2 = new IntHolder(0);
                String str2 = TimeUtil.tag;
                SettableFuture eo = new SettableFuture();
                Util.postOrRun(handler, new PostedTask(eo, u, intHolder2, (byte) 17));
                return eo;
        }
    }

    @Override
    public TaskList buildBatch(int i, TrackGroup trackGroup, int[] iArr) {
        BatchContext batchContext = (BatchContext) this.first;
        String str = (String) this.second;
        String str2 = (String) this.third;
        TaskListBuilder builder = TaskLists.builder();
        // iArr must hold at least one entry per track in the group, indexed alongside the track
        // index.
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            builder.add(new TrackTask(i, trackGroup, i2, batchContext, iArr[i2], str, str2));
        }
        return builder.build();
    }

    @Override
    public Object runTask(TaskContext context) {
        // Kind 1 launches a coroutine; any other kind hands work to an executor.
        switch (this.kind) {
            case 1:
                CoroutineContext coroutineContext = (CoroutineContext) this.first;
                CoroutineStart coroutineStart = (CoroutineStart) this.second;
                Function2 suspendFunction2 = (Function2) this.third;
                // The Job may be null when the context has none. The cancel handler is built
                // either way.
                Job flowScope = coroutineContext.get(Job.Key);


                CancelHandler cancelHandler = new CancelHandler(flowScope, (byte) 21);
                Registration handle = context.registration;
                // Without a registration, no cancellation hook is installed, but the work still
                // starts.
                if (handle != null) {
                    handle.register(cancelHandler, NoOp.INSTANCE);
                }

                // Returns the launched Job. The context is first passed through
                // ScopeUtils.withDefaultContext.
                return BuildersKt.launch(ScopeUtils.withDefaultContext(coroutineContext), EmptyCoroutineContext.INSTANCE, coroutineStart, new FetchCall(suspendFunction2, context, null, (byte) 15));
            default:
                Executor executor = (Executor) this.first;
                String str = (String) this.second;
                Function0Type function0Type = (Function0Type) this.third;
                // Shared between the cancel listener and the executed task, so a cancellation can
                // be seen by the running work.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);


                CancelListener cancelListener = new CancelListener(atomicBoolean, (byte) 0);
                Registration handle2 = context.registration;
                if (handle2 != null) {
                    handle2.register(cancelListener, NoOp.INSTANCE);
                }

                executor.execute(new ExecuteTask(atomicBoolean, context, function0Type, (byte) 0));
                // The string is returned immediately, before the executor has necessarily run the
                // task.
                return str;
        }
    }
}
