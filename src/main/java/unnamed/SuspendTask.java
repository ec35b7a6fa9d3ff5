package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import com.bravonia.HomeActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import sun.misc.Unsafe;

import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;

/**
 * Several coroutine bodies in one class; {@code kind} selects which one runs.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object result;
    public final Object captured;

    public SuspendTask(Object result, Object captured, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.result = result;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                return new SuspendTask((ArrayList) this.result, (OfflineArticleStore) captured, continuation, (byte) 0);
            case 1:
                return new SuspendTask((Context) this.result, (Uri) captured, continuation, (byte) 1);
            case 2: {
                SuspendTask task = new SuspendTask((JobHolder) captured, continuation, (byte) 2);
                task.result = value;
                return task;
            }
            case 3: {
                SuspendTask task = new SuspendTask((ListItem) captured, continuation, (byte) 3);
                task.result = value;
                return task;
            }
            case 4:
                return new SuspendTask((Intent) this.result, (HomeActivity) captured, continuation, (byte) 4);
            case 5: {
                SuspendTask task = new SuspendTask((Function0) captured, continuation, (byte) 5);
                task.result = value;
                return task;
            }
            case 6: {
                SuspendTask task = new SuspendTask((LifecycleCoroutineScopeImpl) captured, continuation, (byte) 6);
                task.result = value;
                return task;
            }
            case 7: {
                SuspendTask task = new SuspendTask((M3uPlaylistSource) captured, continuation, (byte) 7);
                task.result = value;
                return task;
            }
            case 8:
                return new SuspendTask((List) this.result, (MutableState) captured, continuation, (byte) 8);
            case 9:
                return new SuspendTask((Context) this.result, (ManagedActivityResultLauncher) captured, continuation, (byte) 9);
            case 10: {
                SuspendTask task = new SuspendTask((Context) captured, continuation, (byte) 10);
                task.result = value;
                return task;
            }
            case 11:
                return new SuspendTask((WidgetSnapshotRepository) this.result, (MutableState) captured, continuation, (byte) 11);
            case 12: {
                SuspendTask task = new SuspendTask((Function2) captured, continuation, (byte) 12);
                task.result = value;
                return task;
            }
            case 13: {
                SuspendTask task = new SuspendTask((ThemeMode) captured, continuation, (byte) 13);
                task.result = value;
                return task;
            }
            case 14: {
                SuspendTask task = new SuspendTask((List) captured, continuation, (byte) 14);
                task.result = value;
                return task;
            }
            case 15:
                return new SuspendTask((SwipeState) this.result, (Function1) captured, continuation, (byte) 15);
            case 16:
                return new SuspendTask((Context) this.result, (String) captured, continuation, (byte) 16);
            default:
                return new SuspendTask((Context) this.result, (ExportPayload) captured, continuation, (byte) 17);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask) create((ListItem) value, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 5:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTask) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 13:
                ((SuspendTask) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendTask) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    /**
     * Runs this task's body as one suspend call with no receiver; continuation is resumed when it ends.
     * ItemCollector passes its own frame, so the parameter is Object (Kotlin would read a Continuation one as suspend).
     */
    public final Object perform(Object continuation) {
        return invoke(null, continuation);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object captured = this.captured;
            switch (kind) {
                case 0: {
                    ResultKt.throwOnFailure(input);
                    ArrayList entries = (ArrayList) this.result;
                    OfflineArticleStore offlineArticleStore = (OfflineArticleStore) captured;
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeHint(entries));
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        CacheEntry cacheEntry = (CacheEntry) entries.get(index);
                        index++;
                        if (cacheEntry.content == null) {
                            OfflineArticleFileStore fileStore = offlineArticleStore.fileStore;
                            ArticlePreview cacheKey = cacheEntry.article;
                            String trim = StringsKt.trim(cacheKey.link).toString();
                            OfflineContent payload;
                            if (!StringsKt.isBlank(trim)) {
                                File file = new File((File) fileStore.dir, CacheFiles.savedFileName(trim));
                                if (file.isFile()) {
                                    Object parsed;
                                    try {
                                        Base64.Encoder encoder = ShareLinkCodec.urlEncoder;
                                        Charset charset = StandardCharsets.UTF_8;
                                        parsed = ShareLinkCodec.parseAnyVersion(FilesKt.readText(file, charset));
                                    } catch (Throwable e) {
                                        parsed = null;
                                    }
                                    CacheEntry cacheEntry2 = (CacheEntry) parsed;
                                    if (cacheEntry2 != null) {
                                        ArticlePreview cacheKey2 = cacheEntry2.article;
                                        if (!Intrinsics.areEqual(StringsKt.trim(cacheKey2.link).toString(), trim)
                                                || !cacheKey2.equals(cacheKey) || cacheEntry2.savedAt != cacheEntry.savedAt) {
                                            cacheEntry2 = null;
                                        }
                                        payload = cacheEntry2 != null ? cacheEntry2.content : null;
                                    } else {
                                        payload = null;
                                    }
                                    if (payload == null) {
                                        file.delete();
                                    }
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                            cacheEntry = CacheEntry.copyWith(cacheEntry, payload);
                        }
                        list.add(cacheEntry);
                    }
                    return list;
                }
                case 1: {
                    ResultKt.throwOnFailure(input);
                    Object data = null;
                    InputStream openInputStream = ((Context) this.result).getContentResolver().openInputStream((Uri) captured);
                    if (openInputStream != null) {
                        try {
                            data = MediaUtil.readLimited(openInputStream, 4194304);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(openInputStream, e);
                            throw e;
                        }
                        openInputStream.close();
                    } else {
                        ErrorLog.warn("Could not open backup");
                    }
                    return data;
                }
                case 2: {
                    ResultKt.throwOnFailure(input);
                    CoroutineScope coroutineScope = (CoroutineScope) this.result;
                    JobHolder jobHolder = (JobHolder) captured;
                    Job previous = (Job) jobHolder.jobRef.getAndSet(null);
                    AtomicReference atomicReference = jobHolder.jobRef;
                    Job job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ScopeTask(previous, jobHolder, null, (byte) 3));
                    boolean stored = false;
                    while (true) {
                        if (atomicReference.compareAndSet(null, job)) {
                            stored = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 3: {
                    ResultKt.throwOnFailure(input);
                    ListItem item = (ListItem) this.result;
                    return item instanceof ChannelItem && ((ChannelItem) item).time <= ((ChannelItem) captured).time;
                }
                case 4: {
                    ResultKt.throwOnFailure(input);
                    AtomicLong counter = ImportUtilCompat.counter;
                    Intent intent = (Intent) this.result;
                    ContentResolver contentResolver = ((HomeActivity) captured).getContentResolver();
                    if (intent != null && CollectionsKt.contains((Iterable) CollectionsKt.listOf(new String[]{
                            "android.intent.action.VIEW", "android.intent.action.SEND"}), intent.getAction())) {
                        Uri data;
                        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                            data = intent.getData();
                        } else if (Build.VERSION.SDK_INT >= 33) {
                            data = (Uri) IntentApi33.getStreamUri(intent);
                        } else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                            data = parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null;
                        }
                        if (data == null) {
                            ClipData clipData = intent.getClipData();
                            if (clipData != null && clipData.getItemCount() > 0) {
                                ClipData.Item itemAt = clipData.getItemAt(0);
                                data = itemAt != null ? itemAt.getUri() : null;
                            }
                        }
                        ItemKind itemKind = ItemKind.DOC;
                        if (data == null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")) {
                            String type = intent.getType();
                            if (type != null && StringsKt.startsWith(type, "text/", false)) {
                                CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                                if (charSequenceExtra != null) {
                                    String text = charSequenceExtra.toString();
                                    if (text != null) {
                                        if (StringsKt.isBlank(text)
                                                || text.getBytes(Charsets.UTF_8).length > 4194304) {
                                            return null;
                                        }
                                        long incrementAndGet = counter.incrementAndGet();
                                        byte[] bytes = text.getBytes(Charsets.UTF_8);
                                        return new ShareItem(incrementAndGet, null, "shared-text.txt", "text/plain",
                                                Long.valueOf(bytes.length), itemKind, text);
                                    }
                                }
                                return null;
                            }
                        }
                        if (data != null && Intrinsics.areEqual(data.getScheme(), "content")) {
                            String name = null;
                            Long size = null;
                            Cursor cursor;
                            try {
                                cursor = contentResolver.query(data, new String[]{"_display_name", "_size"}, null, null, null);
                            } catch (Throwable e) {
                                cursor = null;
                            }
                            if (cursor != null) {
                                boolean closed = false;
                                try {
                                    if (cursor.moveToFirst()) {
                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                        name = (columnIndex >= 0 && !cursor.isNull(columnIndex)) ? cursor.getString(columnIndex) : null;
                                        int columnIndex2 = cursor.getColumnIndex("_size");
                                        if (columnIndex2 >= 0 && !cursor.isNull(columnIndex2)) {
                                            long length = cursor.getLong(columnIndex2);
                                            size = length < 0L ? null : length;
                                        }
                                    }
                                } catch (Throwable e) {
                                    size = null;
                                    closed = true;
                                    try {
                                        CloseableKt.closeFinally(cursor, e);
                                    } catch (Throwable ignored) {
                                        // metadata lookup is best effort
                                    }
                                }
                                if (!closed) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable ignored) {
                                        // metadata lookup is best effort
                                    }
                                }
                            }
                            if (name == null) {
                                name = data.getLastPathSegment();
                                if (name == null) {
                                    name = "document";
                                }
                            }
                            String afterSlash = StringsKt.substringAfterLast(name, '/', name);
                            String afterBackslash = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
                            Pattern compile = Pattern.compile("[\\u0000-\\u001F\\u007F]");
                            String replaceAll = compile.matcher(afterBackslash).replaceAll("");
                            String truncate = StringsKt.take(replaceAll, 150);
                            if (StringsKt.isBlank(truncate)) {
                                truncate = "document";
                            }
                            String type;
                            try {
                                type = contentResolver.getType(data);
                            } catch (Throwable e) {
                                type = null;
                            }
                            if (type == null) {
                                type = intent.getType();
                                if (type == null) {
                                    type = "application/octet-stream";
                                }
                            }
                            long incrementAndGet2 = counter.incrementAndGet();
                            String lowerCase = truncate.toLowerCase(Locale.ROOT);
                            String lowerCase2 = type.toLowerCase(Locale.ROOT);
                            String substringBefore = StringUtils.substringBefore(lowerCase2, ';');
                            if (!StringsKt.endsWith(lowerCase, ".m3u", false) && !StringsKt.endsWith(lowerCase, ".m3u8", false)
                                    && !StringsKt.endsWith(lowerCase, ".xmltv", false)
                                    && !CollectionsKt.listOf(new String[]{"application/vnd.apple.mpegurl", "application/x-mpegurl",
                                    "audio/x-mpegurl", "audio/mpegurl"}).contains(substringBefore)) {
                                if (StringsKt.endsWith(lowerCase, ".png", false) || StringsKt.endsWith(lowerCase, ".jpg", false)
                                        || StringsKt.endsWith(lowerCase, ".jpeg", false) || StringsKt.endsWith(lowerCase, ".webp", false)
                                        || StringsKt.endsWith(lowerCase, ".gif", false) || StringsKt.endsWith(lowerCase, ".svg", false)
                                        || StringsKt.startsWith(substringBefore, "image/", false)) {
                                    itemKind = ItemKind.CODE;
                                }
                            } else {
                                itemKind = ItemKind.STREAM;
                            }
                            return new ShareItem(incrementAndGet2, data, truncate, type, size, itemKind, null);
                        }
                    }
                    return null;
                }
                case 5: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.result;
                    ResultKt.throwOnFailure(input);
                    CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
                    Function0 block = (Function0) captured;
                    try {
                        // lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingEventLoop blockingEventLoop = new BlockingEventLoop();
                        blockingEventLoop.parentHandle = KotlinSupport.attachJob(KotlinSupport.findJob(coroutineContext), true,
                                blockingEventLoop);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = BlockingEventLoop.STATE_OFFSET;
                            int state = unsafe.getIntVolatile(blockingEventLoop, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingEventLoop.reportState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingEventLoop, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                blockingEventLoop.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 6: {
                    ResultKt.throwOnFailure(input);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.result;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) captured;
                    Lifecycle lifecycle = lifecycleScope.lifecycle;
                    if (((LifecycleRegistry) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        KotlinSupport.cancel(coroutineScope3.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 7: {
                    MutablePreferences preferencesChannels = (MutablePreferences) this.result;
                    ResultKt.throwOnFailure(input);
                    M3uPlaylistSource m3uPlaylistSource = (M3uPlaylistSource) captured;
                    EpgSource epgSource = m3uPlaylistSource.source;
                    Set channels = m3uPlaylistSource.channels;
                    PlaylistPreferences.writeSource(preferencesChannels, epgSource.getKey());
                    boolean enabled = m3uPlaylistSource.enabled;
                    Preferences.Key enabledKey = PlaylistKeys.ENABLED_KEY;
                    if (enabled) {
                        preferencesChannels.set(enabledKey, Boolean.TRUE);
                    } else {
                        preferencesChannels.remove(enabledKey);
                    }
                    boolean empty = channels.isEmpty();
                    Preferences.Key channelsKey = PlaylistKeys.CHANNELS_KEY;
                    if (empty) {
                        preferencesChannels.remove(channelsKey);
                    } else {
                        preferencesChannels.set(channelsKey, channels);
                    }
                    return unit;
                }
                case 8: {
                    ResultKt.throwOnFailure(input);
                    MutableState mutableState = (MutableState) captured;
                    AndroidTvUiState androidTvUiState = (AndroidTvUiState) mutableState.getValue();
                    List list2 = (List) this.result;
                    mutableState.setValue(AndroidTvUiState.copy(androidTvUiState, PaginationUtils.merge(androidTvUiState.items, list2), null, false, false, false, 30));
                    return unit;
                }
                case 9:
                    ResultKt.throwOnFailure(input);
                    if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission((Context) this.result, "android.permission.POST_NOTIFICATIONS") == 0) {
                        return unit;
                    }
                    ((ManagedActivityResultLauncher) captured).launch("android.permission.POST_NOTIFICATIONS");
                    return unit;
                case 10: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.result;
                    ResultKt.throwOnFailure(input);
                    Tuple2[] assetPlaylists = new Tuple2[2];
                    StationType tv = StationType.TV;
                    assetPlaylists[0] = new Tuple2("playlists/tv.m3u8", tv);
                    StationType radio = StationType.RADIO;
                    assetPlaylists[1] = new Tuple2("playlists/radio.m3u8", radio);
                    Iterable iterable = ListBuilders.listOf(assetPlaylists);
                    Context context = (Context) captured;
                    ArrayList stations = new ArrayList<>();
                    for (Tuple2 assetPlaylist : (Iterable<Tuple2>) iterable) {
                        String path = (String) assetPlaylist.first;
                        StationType stationType = (StationType) assetPlaylist.second;
                        String text;
                        try {
                            InputStream stream = context.getAssets().open(path);
                            try {
                                text = MediaUtil.readLimitedText(stream, 8388608);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                        } catch (Throwable e) {
                            text = null;
                        }
                        Iterable typed;
                        if (text != null) {
                            PlaylistParser parser = PlaylistParser.INSTANCE;
                            ArrayList parsed = PlaylistParser.parse(text);
                            ArrayList retyped = new ArrayList<>(CollectionSizes.sizeHint(parsed));
                            typed = retyped;
                            int size = parsed.size();
                            int index = 0;
                            while (index < size) {
                                Object station = parsed.get(index);
                                index++;
                                retyped.add(Station.copy((Station) station, null, stationType, 255));
                            }
                        } else {
                            typed = EmptyList.INSTANCE;
                        }
                        ListAppender.appendAll(typed, stations);
                    }
                    return stations;
                }
                case 11:
                    ResultKt.throwOnFailure(input);
                    return ((WidgetSnapshotRepository) this.result).loadSnapshotsFor((List) ((MutableState) captured).getValue());
                case 12: {
                    ResultKt.throwOnFailure(input);
                    CoroutineContext.Element element = ((CoroutineScope) this.result).getCoroutineContext().get(ContextKeys.DISPATCHER);
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) element;
                    CompletableResult deferred = Deferreds.create();
                    Function2 function2 = (Function2) captured;
                    CoroutineTask task = new CoroutineTask(deferred, function2, null, (byte) 25);
                    BuildersKt.launch(GlobalCoroutineScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, task);
                    while (deferred.getState() instanceof IncompleteState) {
                        try {
                            // lets the InterruptedException handler below compile
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            return Blocking.runBlocking(dispatcher, new ContextTask(deferred, null, (byte) 8));
                        } catch (InterruptedException e) {
                            // retry while the result is still pending
                        }
                    }
                    return deferred.getCompleted();
                }
                case 13: {
                    MutablePreferences preferencesChannels = (MutablePreferences) this.result;
                    ResultKt.throwOnFailure(input);
                    preferencesChannels.set(SharedPreferencesUtils.APP_THEME_MODE_KEY, ((ThemeMode) captured).name());
                    return unit;
                }
                case 14: {
                    MutablePreferences preferencesChannels = (MutablePreferences) this.result;
                    ResultKt.throwOnFailure(input);
                    Preferences.Key stationsKey = SharedPreferencesUtils.STATIONS_KEY;
                    PlaylistParser parser = PlaylistParser.INSTANCE;
                    preferencesChannels.set(stationsKey, PlaylistParser.write((List) captured));
                    return unit;
                }
                case 15: {
                    ResultKt.throwOnFailure(input);
                    SwipeState swipeDismissState = (SwipeState) this.result;
                    AnchorState dragState = swipeDismissState.anchorState;
                    AnchorState dragState2 = swipeDismissState.anchorState;
                    SwipeDirection current = (SwipeDirection) dragState.currentValue.getValue();
                    SwipeDirection swipeDirection = SwipeDirection.Settled;
                    if (current != swipeDirection) {
                        Function1 onSwiped = (Function1) captured;
                        if (dragState2.offset.getFloatValue() != 0.0f && !Float.isNaN(dragState2.offset.getFloatValue())) {
                            if (dragState2.offset.getFloatValue() > 0.0f) {
                                swipeDirection = SwipeDirection.StartToEnd;
                            } else {
                                swipeDirection = SwipeDirection.EndToStart;
                            }
                        }
                        onSwiped.invoke(swipeDirection);
                    }
                    return unit;
                }
                case 16: {
                    ResultKt.throwOnFailure(input);
                    NamePattern filter = BenchExports.FILTER;
                    BenchExports.deleteExport((Context) this.result, (String) captured);
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(input);
                    NamePattern filter = BenchExports.FILTER;
                    Context context = (Context) this.result;
                    ExportPayload exportBlob = (ExportPayload) captured;
                    byte[] bytes = exportBlob.bytes;
                    if (bytes.length > 33554432) {
                        throw new IllegalArgumentException("Failed requirement.");
                    } else {
                        File file2 = new File(context.getCacheDir(), "bench-exports");
                        if (!file2.isDirectory() && !file2.mkdirs()) {
                            CoroutineLog.error("Cannot create export cache");
                        } else {
                            long currentTimeMillis = System.currentTimeMillis() - 86400000L;
                            File[] listFiles = file2.listFiles();
                            if (listFiles != null) {
                                int length = listFiles.length;
                                for (int i3 = 0; i3 < length; i3++) {
                                    File file3 = listFiles[i3];
                                    NamePattern pattern = BenchExports.FILTER;
                                    String name = file3.getName();
                                    if (pattern.matches(name) && file3.lastModified() < currentTimeMillis) {
                                        file3.delete();
                                    }
                                }
                            }
                            String fileName = "bench-export-" + UUID.randomUUID() + ".bin";
                            File createExportFile = BenchExports.createExportFile(context, fileName);
                            BufferedOutputStream bufferedOutputStream;
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(createExportFile);
                                bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                            } catch (Exception e) {
                                createExportFile.delete();
                                throw e;
                            }
                            try {
                                bufferedOutputStream.write(bytes);
                            } catch (Throwable e) {
                                try {
                                    CloseableKt.closeFinally(bufferedOutputStream, e);
                                    throw e;
                                } catch (Exception e2) {
                                    createExportFile.delete();
                                    throw e2;
                                }
                            }
                            try {
                                bufferedOutputStream.close();
                                return fileName;
                            } catch (Exception e) {
                                createExportFile.delete();
                                throw e;
                            }
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SuspendTask(Object captured, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
