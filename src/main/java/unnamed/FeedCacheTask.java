/*
 * Runs one of three cache jobs as a coroutine body on the worker's Context, chosen by mode. Mode 0
 * deletes everything inside the cache directory's feed-http folder. Mode 1 clears the widget image
 * cache and then the Coil singleton's memory and disk caches. Mode 2 sums file sizes and returns a
 * CacheSizes value. create and invoke both build a fresh instance with the same holder and mode
 * before invokeSuspend runs. The bodies have no suspension points, so each finishes within a
 * single invokeSuspend call.
 */
package unnamed;

import android.content.Context;

import com.bravonia.widget.WidgetImageCache;

import coil3.SingletonImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeedCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job; values other than 0 and 1 all run the size job.
     */
    public final byte mode;
    public final ContextWorker holder;

    public FeedCacheTask(ContextWorker contextWorker, Continuation continuation, byte b) {
        // The arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = b;
        this.holder = contextWorker;
    }

    @Override
    public final Continuation create(Object objectState, Continuation continuation) {
        byte b = this.mode;
        ContextWorker contextWorker = this.holder;
        switch (b) {
            case 0: {
                return new FeedCacheTask(contextWorker, continuation, (byte) 0);
            }

            case 1: {
                return new FeedCacheTask(contextWorker, continuation, (byte) 1);
            }

            default: {
                return new FeedCacheTask(contextWorker, continuation, (byte) 2);
            }
        }
    }

    @Override
    public final Object invoke(Object objectResult, Object objectState) {
        byte b = this.mode;
        Unit unitResult = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) objectResult;
        Continuation continuation = (Continuation) objectState;
        switch (b) {
            case 0: {
                ((FeedCacheTask) create(scope, continuation)).invokeSuspend(unitResult);
                return unitResult;
            }

            case 1: {
                // The body's result is passed through, so mode 1 can return null here.
                return ((FeedCacheTask) create(scope, continuation)).invokeSuspend(unitResult);
            }

            default: {
                return ((FeedCacheTask) create(scope, continuation)).invokeSuspend(unitResult);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                // Rethrows when the resumed value is a failed Result, so no work runs after a
                // failure.
                ResultKt.throwOnFailure(obj);

                Context context = this.holder.context;
                context.getClass();

                File feedCacheDir = new File(context.getCacheDir(), "feed-http");

                File[] childrenFiles = feedCacheDir.listFiles();
                // listFiles returns null when feed-http is missing or is not a directory; nothing
                // is then deleted.
                if (childrenFiles != null) {
                    for (File file : childrenFiles) {
                        // Only the children are walked, so the feed-http directory itself stays in
                        // place. Bottom-up, so a directory is emptied before it is deleted.
                        FileTreeWalk fileWalk = FilesKt.walkBottomUp(file);
                        FileWalkIterator walkIterator = new FileWalkIterator(fileWalk);

                        // Deletes every file under this entry; the success flag is not used.
                        while (true) {
                            boolean z = true;
                            if (!walkIterator.hasNext()) {
                                break;
                            }
                            File f = (File) walkIterator.next();
                            // A file that is already gone counts the same as a successful delete.
                            if (f.delete() || !f.exists()) {
                                if (z) continue;
                            }
                            z = false;
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ResultKt.throwOnFailure(obj);

                WidgetImageCache widgetCache = WidgetImageCache.INSTANCE;
                Context context = this.holder.context;
                context.getClass();

                widgetCache.clear(context);

                Context context1 = this.holder.context;
                context1.getClass();
                // The loader may have no memory cache; clearing is skipped then.
                MemoryCache memoryCache = SingletonImageLoader.get(context1).getMemoryCache();
                if (memoryCache != null) {
                    memoryCache.clear();
                }

                Context context2 = this.holder.context;
                context2.getClass();
                DiskCache diskCache = SingletonImageLoader.get(context2).getDiskCache();
                if (diskCache != null) {
                    // Unit is returned only when a disk cache exists; without one the result is
                    // null, even though the other caches were cleared.
                    diskCache.clear();
                    return Unit.INSTANCE;
                }
                return null;
            }

            default: {
                ResultKt.throwOnFailure(obj);

                Context context = this.holder.context;
                context.getClass();

                Iterable feedCacheItems = FileTreeUtils.walkFiles(new File(context.getCacheDir(), "feed-http"));
                WidgetImageCache widgetCache = WidgetImageCache.INSTANCE;
                Context context1 = this.holder.context;
                context1.getClass();

                Iterable widgetCacheItems = FileTreeUtils.walkFiles(widgetCache.directory$app(context1));

                long feedCacheSize = 0;
                // Each walked item's size comes from FileSizes.sizeOf and is added to a long
                // total.
                for (Object cacheItem : (Iterable) feedCacheItems) {
                    long diskSize = FileSizes.sizeOf((File) cacheItem);
                    feedCacheSize += diskSize;
                }

                long widgetCacheSize = 0;
                for (Object cacheItem : (Iterable) widgetCacheItems) {
                    long diskSize = FileSizes.sizeOf((File) cacheItem);
                    widgetCacheSize += diskSize;
                }

                long mappingCacheSize = 0;

                Context context2 = this.holder.context;
                context2.getClass();
                DiskCache mappingCache = SingletonImageLoader.get(context2).getDiskCache();

                if (mappingCache != null) {
                    // An absent Coil disk cache adds 0.
                    mappingCacheSize = mappingCache.getSize();
                }

                // The second field merges the Coil disk cache and the widget directory: sizes 1200
                // for the feed, 300 for the widget and 5000 for the disk cache give
                // CacheSizes(1200, 5300).
                return new CacheSizes(feedCacheSize, mappingCacheSize + widgetCacheSize);
            }
        }
    }
}
