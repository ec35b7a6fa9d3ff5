/*
 * Switches a window's system bars between light and dark looks and into immersive mode, and also
 * holds a Compose feed reader screen with several static helpers. The bar methods read the mode,
 * window and controller fixed at construction: mode 0 edits window flags and decor view visibility
 * bits, and other modes use the same bits or, with no window, a WindowInsetsController.
 * FeedReaderScreen builds stores, saved drafts, refresh and import/export callbacks, derives feed
 * sources and a filtered article list, and passes them to a scaffold. refreshFeeds, openArticle,
 * navigateBack and toggleFilterTag work on the same kinds of state objects the screen creates. The
 * rest are standalone utilities for text direction, trace checks, UTF-8 bytes, status-line
 * parsing, blocking runs and truncation, and isTraceTagEnabled caches its reflection lookups in
 * static fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bravonia.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/**
 * Instances carry a window and a controller object for bar changes; the static methods use no
 * instance state.
 */
public class SystemBarsController {

    public static SharedHolder sharedHolder;
    /**
     * Read from Trace by reflection during the first lookup of isTagEnabledMethod and passed as
     * that method's argument on every later call.
     */
    public static long traceTagApp;
    /**
     * Null until the first successful reflective lookup below API 29; once set, later calls skip
     * both the field read and the lookup.
     */
    public static Method isTagEnabledMethod;
    public static Method spareTraceMethod;
    public static Method extraTraceMethod;

    /**
     * 0 drives the bars through system UI visibility flags, 1 through a {@link WindowInsetsController}.
     */
    public final byte mode;
    /**
     * Set in both constructor branches; the mode 0 paths use it without a null check, while the
     * other paths fall back to controller when it is null.
     */
    public final Window window;
    /**
     * In mode 1 this is the window's WindowInsetsController; in every other mode it is the host
     * object exactly as passed.
     */
    public final Object controller;

    /**
     * Any mode other than 1 takes the default branch and keeps host; mode 1 ignores host and asks
     * the window for its insets controller, a call the platform offers from API 30.
     */
    public SystemBarsController(Window window, Object host, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                {
                    WindowInsetsController insetsController = window.getInsetsController();
                    this.controller = insetsController;
                    this.window = window;
                    return;
                }
            default:
                this.window = window;
                this.controller = host;
                return;
        }
    }

    /**
     * Every rememberedValue and updateRememberedValue pair, and every changed call, occupies a
     * slot in call order, so this sequence must run identically on each executed pass. Adding one
     * of them conditionally would shift every later slot onto the wrong value.
     */
    public static final void FeedReaderScreen(FeedSettingsRepository settingsRepository, WidgetDataSource widgetUpdater,
            boolean handleBack, Function0 onExit, Composer composer, int changedFlags) {
        // Boxed once and used as the starting value for both the fetch limit and the text size
        // step flows.
        Integer zero = 0;
        // getClass() on a null reference throws NullPointerException, so this acts as the null
        // check for onExit; the same idiom recurs below for other values.
        onExit.getClass();
        Composer composerBase = composer;
        // Opens the group that endRestartGroup closes at the end; the key is a fixed identity for
        // this function's slots.
        composerBase.startRestartGroup(-2031661115);
        // Each argument adds one of two bits in its own field: the higher bit when the composer
        // reports it changed, the lower when it is the same. A new settings repository with the
        // other three unchanged adds 4 | 16 | 128 | 1024 to changedFlags.
        int dirty = changedFlags | (composerBase.changedInstance(settingsRepository) ? 4 : 2)
                | (composerBase.changedInstance(widgetUpdater) ? 32 : 16)
                | (composerBase.changed(handleBack) ? 256 : 128)
                | (composerBase.changedInstance(onExit) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the four unchanged bits, so the first argument is true
        // unless every argument reported the same value. When shouldExecute says no, the else
        // branch skips to the group end.
        if (composerBase.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // rememberedValue returns the slot's stored object, or the empty marker on the first
            // pass, and only in that case is the value created and stored.
            Object cachedScope = composerBase.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (cachedScope == emptyMarker) {
                cachedScope = EffectSupport.createCompositionScope(composerBase);
                composerBase.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            // This context keys the three stores below, each rebuilt when changed(context) reports
            // a different one; the stores receive its application context.
            Context context = (Context) composerBase.consume(LocalProviders.localContext);
            // Both strings are resolved on every executed pass and handed to the body lambda as
            // plain text.
            String saved = StringResources_androidKt.stringResource(R.string.saved, composerBase, 0);
            String articleOpenFailed = StringResources_androidKt.stringResource(R.string.article_open_failed, composerBase, 0);
            Object cachedSession = composerBase.rememberedValue();
            if (cachedSession == emptyMarker) {
                // Never keyed, so the same SessionManager is returned for as long as this slot
                // exists.
                cachedSession = new SessionManager();
                composerBase.updateRememberedValue(cachedSession);
            }
            SessionManager sessionManager = (SessionManager) cachedSession;
            boolean storeContextChanged = composerBase.changed(context);
            Object cachedStore = composerBase.rememberedValue();
            if (storeContextChanged || cachedStore == emptyMarker) {
                // requireNonNull throws if getApplicationContext returns null, so the store is
                // never given a null.
                cachedStore = new OfflineArticleStore(Objects.requireNonNull(context.getApplicationContext()));
                composerBase.updateRememberedValue(cachedStore);
            }
            OfflineArticleStore offlineArticleStore = (OfflineArticleStore) cachedStore;
            boolean settingsContextChanged = composerBase.changed(context);
            Object cachedSettingsStore = composerBase.rememberedValue();
            if (settingsContextChanged || cachedSettingsStore == emptyMarker) {
                cachedSettingsStore = new ReaderSettingsStore(Objects.requireNonNull(context.getApplicationContext()));
                composerBase.updateRememberedValue(cachedSettingsStore);
            }
            ReaderSettingsStore readerSettingsStore = (ReaderSettingsStore) cachedSettingsStore;
            boolean widgetContextChanged = composerBase.changed(context);
            // (dirty & 0x70) == 32 means the caller already reported the widget updater as
            // changed. changed() runs on every pass all the same, since it takes a slot.
            boolean widgetChanged = ((dirty & 0x70) == 32 | composerBase.changed(widgetUpdater)) | widgetContextChanged;
            Object cachedWidgetRepository = composerBase.rememberedValue();
            if (widgetChanged || cachedWidgetRepository == emptyMarker) {
                cachedWidgetRepository = new WidgetSnapshotRepository(
                        Objects.requireNonNull(context.getApplicationContext()), widgetUpdater);
                composerBase.updateRememberedValue(cachedWidgetRepository);
            }
            WidgetSnapshotRepository widgetSnapshotRepository = (WidgetSnapshotRepository) cachedWidgetRepository;
            EmptySet emptySet = EmptySet.INSTANCE;
            EmptyList emptyList = EmptyList.INSTANCE;
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            // Until the library flow emits, the screen sees an empty library: empty read keys, no
            // articles, an empty feed map, empty hidden keys and empty extras.
            State articleLibrary = StateCollectors.collectAsState(offlineArticleStore.libraryFlow,
                    new ArticleLibrary(emptySet, emptyList, emptyMap, emptySet, emptyMap), composerBase, 0);
            Flow settingsFlow = readerSettingsStore.settingsFlow;
            // Fallback settings used until the settings flow emits its first value.
            ReaderSettings defaultSettings = new ReaderSettings(false, emptyList, emptyList, true, 1320, 420);
            Iterable emptyItems = emptyList;
            State readerSettingsState = StateCollectors.collectAsState(settingsFlow, defaultSettings, composerBase, 0);
            // The saved feed list and backend address; the draft states below take precedence
            // whenever they hold a non-null value.
            State selectedFeeds = StateCollectors.collectAsState(settingsRepository.feedUrls, emptyItems, composerBase, 48);
            State activeFeedUrl = StateCollectors.collectAsState(settingsRepository.backendUrl, "", composerBase, 48);
            Object cachedFeedsDraft = composerBase.rememberedValue();
            if (cachedFeedsDraft == emptyMarker) {
                cachedFeedsDraft = new InitialValueFactory((byte) 1);
                composerBase.updateRememberedValue(cachedFeedsDraft);
            }
            // Saveable draft restored by rememberSaveable after recreation; the factory is
            // remembered first so the same instance is passed on every pass.
            MutableState feedsDraft = (MutableState) SaveableState.rememberSaveable(new Object[0],
                    (Function0) cachedFeedsDraft, composerBase);
            Object cachedBackendUrlDraft = composerBase.rememberedValue();
            if (cachedBackendUrlDraft == emptyMarker) {
                cachedBackendUrlDraft = new InitialValueFactory((byte) 2);
                composerBase.updateRememberedValue(cachedBackendUrlDraft);
            }
            MutableState backendUrlDraft = (MutableState) SaveableState.rememberSaveable(new Object[0],
                    (Function0) cachedBackendUrlDraft, composerBase);
            // A null draft falls back to the saved list joined with a comma and a line break, so
            // ["a", "b"] becomes "a," then "b" on the next line.
            String feedsText = (String) feedsDraft.getValue();
            if (feedsText == null) {
                feedsText = CollectionHelpers.joinToString((List) selectedFeeds.getValue(), ",\n", null, null, null, 62);
            }
            String backendUrlDraftValue = (String) backendUrlDraft.getValue();
            // The same fallback for the backend address: the saved value is shown until the draft
            // is non-null.
            String backendUrlText = backendUrlDraftValue == null ? (String) activeFeedUrl.getValue() : backendUrlDraftValue;
            Object cachedArticles = composerBase.rememberedValue();
            if (cachedArticles == emptyMarker) {
                // Plain remembered states rather than saveable ones: the fetched articles,
                // refreshing flag and error message start as an empty list, false and null
                // whenever these slots are created anew.
                cachedArticles = SnapshotStateKt.mutableStateOf(emptyItems, SnapshotStateKt.structuralEqualityPolicy());
                composerBase.updateRememberedValue(cachedArticles);
            }
            MutableState articles = (MutableState) cachedArticles;
            Object cachedRefreshing = composerBase.rememberedValue();
            if (cachedRefreshing == emptyMarker) {
                cachedRefreshing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerBase.updateRememberedValue(cachedRefreshing);
            }
            MutableState isRefreshing = (MutableState) cachedRefreshing;
            Object cachedError = composerBase.rememberedValue();
            if (cachedError == emptyMarker) {
                cachedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerBase.updateRememberedValue(cachedError);
            }
            MutableState errorMessage = (MutableState) cachedError;
            Object cachedRequestId = composerBase.rememberedValue();
            if (cachedRequestId == emptyMarker) {
                // Counter shared with the refresh code; refreshFeeds increments it before each
                // launch and passes it on to the fetch task.
                cachedRequestId = new IntHolder(0);
                composerBase.updateRememberedValue(cachedRequestId);
            }
            IntHolder refreshRequestIdRef = (IntHolder) cachedRequestId;
            Object cachedDialog = composerBase.rememberedValue();
            if (cachedDialog == emptyMarker) {
                cachedDialog = new InitialValueFactory((byte) 3);
                composerBase.updateRememberedValue(cachedDialog);
            }
            // Saveable UI flags for the dialog, the overflow menu and the selected group; a
            // non-null selected group narrows the refresh, the source lookup and the library
            // below.
            MutableState dialogState = (MutableState) SaveableState.rememberSaveable(new Object[0],
                    (Function0) cachedDialog, composerBase);
            Object cachedMenu = composerBase.rememberedValue();
            if (cachedMenu == emptyMarker) {
                cachedMenu = new InitialValueFactory((byte) 4);
                composerBase.updateRememberedValue(cachedMenu);
            }
            MutableState overflowMenuState = (MutableState) SaveableState.rememberSaveable(new Object[0],
                    (Function0) cachedMenu, composerBase);
            Object cachedGroup = composerBase.rememberedValue();
            if (cachedGroup == emptyMarker) {
                cachedGroup = new InitialValueFactory((byte) 5);
                composerBase.updateRememberedValue(cachedGroup);
            }
            MutableState selectedGroup = (MutableState) SaveableState.rememberSaveable(new Object[0],
                    (Function0) cachedGroup, composerBase);
            Object cachedArticlesByFeed = composerBase.rememberedValue();
            if (cachedArticlesByFeed == emptyMarker) {
                // Per-feed previews keyed by feed URL, starting empty; the source titles, the
                // library narrowing and openArticle's feed search all read this map.
                cachedArticlesByFeed = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
                composerBase.updateRememberedValue(cachedArticlesByFeed);
            }
            MutableState articlesByFeed = (MutableState) cachedArticlesByFeed;
            Saver uiStateSaver = ReaderSavers.uiStateSaver;
            Object cachedUiState = composerBase.rememberedValue();
            if (cachedUiState == emptyMarker) {
                cachedUiState = new InitialValueFactory((byte) 6);
                composerBase.updateRememberedValue(cachedUiState);
            }
            MutableState uiState = SaveableState.rememberSaveableState(new Object[0], uiStateSaver,
                    (Function0) cachedUiState, composerBase);
            // The movable group is keyed by the current screen, so the top bar state and scroll
            // behavior remembered inside belong to that screen value, and a different screen gets
            // its own slots.
            composerBase.startMovableGroup(1783860883, ((ReaderUiState) uiState.getValue()).screen);
            TopAppBarDefaults appBarToken = TopAppBarDefaults.INSTANCE;
            Saver topBarSaver = TopAppBarState.Companion.getSaver();
            // The three arguments are constants, so after the first pass these changed calls
            // report false and the factory is created again only when the group itself is new.
            boolean boundsChanged = composerBase.changed(-3.4028235E38F) | composerBase.changed(0.0F)
                    | composerBase.changed(0.0F);
            Object cachedTopBarFactory = composerBase.rememberedValue();
            if (boundsChanged || cachedTopBarFactory == emptyMarker) {
                cachedTopBarFactory = new ValueFactory((byte) 15);
                composerBase.updateRememberedValue(cachedTopBarFactory);
            }
            TopAppBarState topBarState = (TopAppBarState) SaveableState.rememberSaveableObject(new Object[0], topBarSaver,
                    (Function0) cachedTopBarFactory, composerBase, 0);
            Object cachedCanScroll = composerBase.rememberedValue();
            if (cachedCanScroll == emptyMarker) {
                cachedCanScroll = new ValueFactory((byte) 22);
                composerBase.updateRememberedValue(cachedCanScroll);
            }
            // Remembered once, so the behavior below always sees the same canScroll instance and
            // is never rebuilt because of it.
            Function0 canScroll = (Function0) cachedCanScroll;
            FiniteAnimationSpec motionSpec = MotionTokens.resolve(MotionSchemeKey.DefaultEffects, composerBase);
            DecayAnimationSpec decaySpec = DecayAnimations.rememberDecay(composerBase);
            // The scroll behavior is rebuilt whenever the bar state, canScroll, motion spec or
            // decay spec differs from the previous pass.
            boolean behaviorChanged = composerBase.changed(topBarState) | composerBase.changed(canScroll)
                    | composerBase.changed(motionSpec) | composerBase.changed(decaySpec);
            Object cachedBehavior = composerBase.rememberedValue();
            if (behaviorChanged || cachedBehavior == emptyMarker) {
                cachedBehavior = new ScrollBehavior(topBarState, motionSpec, decaySpec, canScroll);
                composerBase.updateRememberedValue(cachedBehavior);
            }
            ScrollBehavior scrollBehavior = (ScrollBehavior) cachedBehavior;
            composerBase.endMovableGroup();
            Saver filterSaver = ReaderSavers.filterSaver;
            Object cachedFilter = composerBase.rememberedValue();
            if (cachedFilter == emptyMarker) {
                cachedFilter = new InitialValueFactory((byte) 7);
                composerBase.updateRememberedValue(cachedFilter);
            }
            // The article filter, with its mode, query and tags, survives recreation through its
            // own Saver.
            MutableState filterState = SaveableState.rememberSaveableState(new Object[0], filterSaver,
                    (Function0) cachedFilter, composerBase);
            // The effect block captures filterState and is recreated when that state object
            // changes; it is started with Unit as its only key.
            boolean filterChanged = composerBase.changed(filterState);
            Object cachedFilterEffect = composerBase.rememberedValue();
            if (filterChanged || cachedFilterEffect == emptyMarker) {
                cachedFilterEffect = new EffectBlock(filterState, null, (byte) 5);
                composerBase.updateRememberedValue(cachedFilterEffect);
            }
            EffectSupport.launchedEffect(composerBase, (Function2) cachedFilterEffect, Unit.INSTANCE);
            Flow priorityFlow = settingsRepository.priorityEnabled;
            Boolean disabled = Boolean.FALSE;
            // Settings flows with their fallbacks: priority and compact mode start false, priority
            // sources empty, fetch limit and text size step at zero, and the refresh interval at
            // 15.
            State priorityEnabled = StateCollectors.collectAsState(priorityFlow, disabled, composerBase, 48);
            State compactMode = StateCollectors.collectAsState(settingsRepository.compactMode, disabled, composerBase, 48);
            State prioritySources = StateCollectors.collectAsState(settingsRepository.prioritySources, emptySet,
                    composerBase, 48);
            State fetchLimit = StateCollectors.collectAsState(settingsRepository.fetchLimit, zero, composerBase, 48);
            State refreshInterval = StateCollectors.collectAsState(settingsRepository.refreshInterval, 15,
                    composerBase, 48);
            State textSizeStep = StateCollectors.collectAsState(settingsRepository.textSizeStep, zero, composerBase, 48);
            ReaderType readerScreen = ReaderType.READER;
            // Back is intercepted only when the caller allows it and the screen is not READER;
            // otherwise the callback is registered disabled.
            boolean backEnabled = handleBack && ((ReaderUiState) uiState.getValue()).screen != readerScreen;
            boolean uiStateChanged = composerBase.changed(uiState);
            Object cachedBackAction = composerBase.rememberedValue();
            if (uiStateChanged || cachedBackAction == emptyMarker) {
                // Rebuilt only when the uiState object itself changes, not when its value does.
                cachedBackAction = new StateAction(uiState, (byte) 23);
                composerBase.updateRememberedValue(cachedBackAction);
            }
            BackHandling.register(backEnabled, (Function0) cachedBackAction, composerBase, 0, 0);
            // Refresh target: all saved feeds, or only the selected group when that group is still
            // in the saved list. With feeds [a, b], group b gives [b]; a group c that is no longer
            // saved is treated as no group, and all of [a, b] are refreshed.
            List feedsToRefresh = (List) selectedFeeds.getValue();
            String groupValue = (String) selectedGroup.getValue();
            feedsToRefresh.getClass();
            if (groupValue != null) {
                if (!feedsToRefresh.contains(groupValue)) {
                    groupValue = null;
                }
                if (groupValue != null) {
                    feedsToRefresh = CollectionsKt.listOf(groupValue);
                }
            }
            // The effect keys are the saved feeds, the selected group, the backend address and the
            // fetch limit, so a change to any of these gives launchedEffectKeys a new key set.
            Object[] refreshKeys = new Object[4];
            refreshKeys[0] = (List) selectedFeeds.getValue();
            refreshKeys[1] = (String) selectedGroup.getValue();
            refreshKeys[2] = (String) activeFeedUrl.getValue();
            refreshKeys[3] = ((Number) fetchLimit.getValue()).intValue();
            // Decides whether the RefreshEffect block is rebuilt with fresh captures of the feed
            // list, scope and repository it holds.
            boolean refreshChanged = composerBase.changed(selectedFeeds) | composerBase.changed(selectedGroup)
                    | composerBase.changed(fetchLimit) | composerBase.changedInstance(scope)
                    | composerBase.changedInstance(widgetSnapshotRepository) | composerBase.changedInstance(feedsToRefresh)
                    | composerBase.changed(activeFeedUrl);
            Object cachedRefresh = composerBase.rememberedValue();
            if (refreshChanged || cachedRefresh == emptyMarker) {
                cachedRefresh = new RefreshEffect(feedsToRefresh, selectedFeeds, selectedGroup, activeFeedUrl, fetchLimit,
                        scope, errorMessage, refreshRequestIdRef, widgetSnapshotRepository, articles, isRefreshing,
                        articlesByFeed, null);
                composerBase.updateRememberedValue(cachedRefresh);
            }
            EffectSupport.launchedEffectKeys(refreshKeys, (Function2) cachedRefresh, composerBase);
            // Import goes through a document picker whose result reaches ImportResultHandler; the
            // handler is rebuilt when any capture that can change differs, such as feed text,
            // group, limit or repository.
            PickDocumentContract pickContract = new PickDocumentContract((byte) 0);
            boolean importInputsChanged = composerBase.changedInstance(scope) | composerBase.changedInstance(context)
                    | composerBase.changed(feedsText) | composerBase.changed(feedsDraft) | composerBase.changed(selectedGroup);
            // (dirty & 0xe) == 4 is the caller-reported changed bit for the settings repository,
            // the counterpart of the check used for the widget updater.
            boolean importChanged = ((dirty & 0xe) == 4 | composerBase.changedInstance(settingsRepository))
                    | importInputsChanged | composerBase.changed(fetchLimit) | composerBase.changed(selectedFeeds)
                    | composerBase.changedInstance(widgetSnapshotRepository) | composerBase.changed(activeFeedUrl);
            Object cachedImport = composerBase.rememberedValue();
            if (importChanged || cachedImport == emptyMarker) {
                cachedImport = new ImportResultHandler(scope, settingsRepository, context, feedsText, feedsDraft,
                        selectedGroup, activeFeedUrl, fetchLimit, errorMessage, refreshRequestIdRef, selectedFeeds,
                        widgetSnapshotRepository, articles, isRefreshing, articlesByFeed);
                composerBase.updateRememberedValue(cachedImport);
            }
            ManagedActivityResultLauncher importLauncher = UiSupport.rememberLauncher(pickContract, (Function1) cachedImport,
                    composerBase, 0);
            // Export uses a create-document contract with the MIME type text/x-opml. Its handler
            // captures feedsText, so it gets the draft when there is one and the saved list
            // otherwise.
            CreateDocumentContract createContract = new CreateDocumentContract("text/x-opml");
            boolean exportChanged = composerBase.changed(feedsText) | composerBase.changedInstance(scope)
                    | composerBase.changedInstance(context);
            Object cachedExport = composerBase.rememberedValue();
            if (exportChanged || cachedExport == emptyMarker) {
                cachedExport = new ExportResultHandler(scope, feedsText, context, (byte) 20);
                composerBase.updateRememberedValue(cachedExport);
            }
            ManagedActivityResultLauncher exportLauncher = UiSupport.rememberLauncher(createContract, (Function1) cachedExport,
                    composerBase, 0);
            List articleValues = (List) articles.getValue();
            boolean priorityOn = (Boolean) priorityEnabled.getValue();
            Set sourcesValue = (Set) prioritySources.getValue();
            String groupFilter = (String) selectedGroup.getValue();
            // The ordered list is recomputed when the articles, the priority switch, the priority
            // sources or the selected group differ.
            boolean orderChanged = composerBase.changed(articleValues) | composerBase.changed(priorityOn)
                    | composerBase.changed(sourcesValue) | composerBase.changed(groupFilter);
            Object cachedOrder = composerBase.rememberedValue();
            if (orderChanged || cachedOrder == emptyMarker) {
                // Priority ordering applies only with priority on and no group selected; otherwise
                // the fetched list is used in its existing order.
                if ((Boolean) priorityEnabled.getValue() && (String) selectedGroup.getValue() == null) {
                    Set defaultSources = FeedOrdering.defaultSources;
                    cachedOrder = FeedOrdering.prioritize((List) articles.getValue(), (Set) prioritySources.getValue(), 15);
                } else {
                    cachedOrder = (List) articles.getValue();
                }
                composerBase.updateRememberedValue(cachedOrder);
            }
            Iterable orderedArticles = (List) cachedOrder;
            List feedUrlValues = (List) selectedFeeds.getValue();
            Map previewsValue = (Map) articlesByFeed.getValue();
            boolean sourcesChanged = composerBase.changed(feedUrlValues) | composerBase.changed(previewsValue);
            Object cachedSources = composerBase.rememberedValue();
            // Feed sources for the UI: one entry for each distinct, non-empty trimmed URL in
            // first-seen order, each with a display title and an optional custom title.
            if (sourcesChanged || cachedSources == emptyMarker) {
                Iterable urls = (List) selectedFeeds.getValue();
                Map previewsByFeed = (Map) articlesByFeed.getValue();
                urls.getClass();
                previewsByFeed.getClass();
                // Trimming comes first, so " a " and "a" collapse into one source after distinct.
                ArrayList trimmedUrls = new ArrayList<>(SizeHelpers.sizeOrDefault(urls));
                for (String url : (Iterable<String>) urls) {
                    trimmedUrls.add(TextHelpers.trim(url).toString());
                }
                ArrayList nonEmptyUrls = new ArrayList<>();
                int urlCount = trimmedUrls.size();
                int urlIndex = 0;
                while (urlIndex < urlCount) {
                    Object url = trimmedUrls.get(urlIndex);
                    urlIndex++;
                    if (((String) url).length() > 0) {
                        nonEmptyUrls.add(url);
                    }
                }
                Iterable distinctUrls = CollectionsKt.distinct(nonEmptyUrls);
                ArrayList sources = new ArrayList<>(SizeHelpers.sizeOrDefault(distinctUrls));
                for (String feedUrl : (Iterable<String>) distinctUrls) {
                    // A feed with no fetched previews yet uses the empty list and falls through to
                    // a title derived from its URL.
                    Iterable previews = (List) previewsByFeed.get(feedUrl);
                    if (previews == null) {
                        previews = emptyItems;
                    }
                    // Picks the first preview whose source title is not blank, or null when none
                    // has one.
                    Iterator previewIterator = previews.iterator();
                    Object firstTitled;
                    do {
                        if (!previewIterator.hasNext()) {
                            firstTitled = null;
                            break;
                        }
                        firstTitled = previewIterator.next();
                    } while (StringsKt.isBlank(((ArticlePreview) firstTitled).sourceTitle));
                    ArticlePreview firstPreview = (ArticlePreview) firstTitled;
                    String rawSourceTitle;
                    String sourceTitle;
                    if (firstPreview != null && (rawSourceTitle = firstPreview.sourceTitle) != null) {
                        sourceTitle = TextHelpers.trim(rawSourceTitle).toString();
                    } else {
                        sourceTitle = null;
                    }
                    // A missing title becomes the empty string, so the single blank check below
                    // covers both the missing and the whitespace-only case.
                    if (sourceTitle == null) {
                        sourceTitle = "";
                    }
                    String displayTitle;
                    if (StringsKt.isBlank(sourceTitle)) {
                        feedUrl.getClass();
                        // Only an exact lower-case http or https scheme is parsed further; any
                        // other scheme shows the full URL as the title.
                        int schemeEnd = TextHelpers.indexOf(feedUrl, "://", 0, false, 6);
                        String scheme;
                        if (schemeEnd == -1) {
                            scheme = feedUrl;
                        } else {
                            scheme = feedUrl.substring(0, schemeEnd);
                        }
                        if (scheme.equals("https") || scheme.equals("http")) {
                            String afterScheme = TextHelpers.substringAfterText(feedUrl, "://");
                            displayTitle = StringsKt.removePrefix(TextHelpers.substringBefore(TextHelpers.substringBefore(
                                    TextHelpers.substringBefore(afterScheme, '/'), '?'), ':'), "www.");
                            if (!StringsKt.isBlank(displayTitle)) {
                                // path is everything after the first slash with the query and
                                // trailing slashes removed, and leafSegment is its last segment,
                                // or the whole path when it has no slash.
                                String path = TextHelpers.trimEnd(TextHelpers.substringBefore(
                                        StringsKt.substringAfter(afterScheme, '/', ""), '?'), '/');
                                String leafSegment = StringsKt.substringAfterLast(path, '/', path);
                                // Feeds served as raw files are titled after their file name.
                                if (displayTitle.equals("raw.githubusercontent.com")
                                        && StringsKt.startsWith(leafSegment, "feed_", false)) {
                                    // For a leaf of feed_tech_news.xml, removing feed_ and the
                                    // extension and turning underscores into spaces gives tech
                                    // news, which is upper-cased to TECH NEWS; the host must match
                                    // exactly.
                                    String spaced = TextHelpers.substringBeforeLast(
                                            StringsKt.removePrefix(leafSegment, "feed_"), '.').replace('_', ' ');
                                    spaced.getClass();
                                    displayTitle = spaced.toUpperCase(Locale.ROOT);
                                    displayTitle.getClass();
                                }
                            } else {
                                displayTitle = feedUrl;
                            }
                        } else {
                            displayTitle = feedUrl;
                        }
                    } else {
                        displayTitle = sourceTitle;
                    }
                    // customTitle is non-null only when a preview supplied a non-blank source
                    // title; titles derived from the URL leave it null.
                    String customTitle = !StringsKt.isBlank(sourceTitle) ? sourceTitle : null;
                    sources.add(new FeedSource(feedUrl, displayTitle, customTitle));
                }
                composerBase.updateRememberedValue(sources);
                cachedSources = sources;
            }
            List feedSources = (List) cachedSources;
            // The source whose URL equals the selected group, or null when no group is selected or
            // it is not among the sources; source URLs come from trimmed strings, so a null group
            // matches nothing.
            Iterator sourceIterator = feedSources.iterator();
            Object matchingSource;
            do {
                if (!sourceIterator.hasNext()) {
                    matchingSource = null;
                    break;
                }
                matchingSource = sourceIterator.next();
            } while (!Intrinsics.areEqual(((FeedSource) matchingSource).url, (String) selectedGroup.getValue()));
            FeedSource selectedSource = (FeedSource) matchingSource;
            ArticleLibrary libraryValue = (ArticleLibrary) articleLibrary.getValue();
            String libraryGroup = (String) selectedGroup.getValue();
            Map libraryPreviews = (Map) articlesByFeed.getValue();
            boolean libraryChanged = composerBase.changed(libraryValue) | composerBase.changed(libraryGroup)
                    | composerBase.changed(libraryPreviews);
            Object cachedLibrary = composerBase.rememberedValue();
            // With no group the whole library is shown. With a group, an article is kept when its
            // recorded feed is that group, or when it has no recorded feed and its trimmed link is
            // among the group's previews; one recorded under another feed is dropped even if those
            // previews list it. The read keys, feed map, hidden keys and extras carry over
            // unchanged.
            if (libraryChanged || cachedLibrary == emptyMarker) {
                String group = (String) selectedGroup.getValue();
                if (group == null) {
                    cachedLibrary = (ArticleLibrary) articleLibrary.getValue();
                } else {
                    ArticleLibrary library = (ArticleLibrary) articleLibrary.getValue();
                    Iterable allArticles = ((ArticleLibrary) articleLibrary.getValue()).articles;
                    Map feedByArticle = ((ArticleLibrary) articleLibrary.getValue()).feedByArticle;
                    Map previewsByFeed = (Map) articlesByFeed.getValue();
                    allArticles.getClass();
                    feedByArticle.getClass();
                    previewsByFeed.getClass();
                    Iterable groupPreviews = (List) previewsByFeed.get(group);
                    Iterable previewsOrEmpty = groupPreviews == null ? emptyItems : groupPreviews;
                    HashSet groupLinks = new HashSet<>();
                    for (ArticlePreview preview : (Iterable<ArticlePreview>) previewsOrEmpty) {
                        groupLinks.add(TextHelpers.trim(preview.link).toString());
                    }
                    ArrayList groupArticles = new ArrayList<>();
                    for (Object candidate : allArticles) {
                        ArticlePreview preview = (ArticlePreview) candidate;
                        String articleFeed = (String) feedByArticle.get(TextHelpers.trim(preview.link).toString());
                        // Articles without a known feed fall back to the previews of the selected group.
                        if (Intrinsics.areEqual(articleFeed, group) ? true
                                : articleFeed == null ? groupLinks.contains(TextHelpers.trim(preview.link).toString())
                                : false) {
                            groupArticles.add(candidate);
                        }
                    }
                    Set readKeys = library.readKeys;
                    Map feedMap = library.feedByArticle;
                    Set hiddenKeys = library.hiddenKeys;
                    Map extras = library.extras;
                    readKeys.getClass();
                    feedMap.getClass();
                    hiddenKeys.getClass();
                    extras.getClass();
                    cachedLibrary = new ArticleLibrary(readKeys, groupArticles, feedMap, hiddenKeys, extras);
                }
                composerBase.updateRememberedValue(cachedLibrary);
            }
            ArticleLibrary visibleLibrary = (ArticleLibrary) cachedLibrary;
            ArticleFilter filterValue = (ArticleFilter) filterState.getValue();
            boolean listChanged = composerBase.changed(orderedArticles) | composerBase.changed(visibleLibrary);
            boolean filterResultChanged = composerBase.changed(filterValue) | listChanged;
            Object cachedFiltered = composerBase.rememberedValue();
            // Filter pipeline, recomputed when the filter, the ordered list or the visible library
            // changes. It chooses a base list by mode, then drops duplicate links, hidden
            // articles, read ones in UNREAD mode, sources outside the tags, and articles that
            // don't match the query.
            if (filterResultChanged || cachedFiltered == emptyMarker) {
                FilterMode filterMode = ((ArticleFilter) filterState.getValue()).mode;
                String query = ((ArticleFilter) filterState.getValue()).query;
                Set tags = ((ArticleFilter) filterState.getValue()).tags;
                orderedArticles.getClass();
                visibleLibrary.getClass();
                filterMode.getClass();
                query.getClass();
                tags.getClass();
                // Ordinals 0 and 1 keep the priority-ordered fetched list. Ordinal 2 replaces it
                // with the visible library's articles sorted by the comparator, so that mode
                // ignores priority ordering, and any other ordinal goes to noWhenBranchMatched and
                // returns.
                int ordinal = filterMode.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    orderedArticles = CollectionsKt.sortedWith(visibleLibrary.articles, new ArticleComparator((byte) 8));
                }
                // Tags are trimmed and lower-cased with Locale.ROOT, empty ones are dropped, and
                // duplicates merge in a LinkedHashSet; an empty set turns tag filtering off.
                String trimmedQuery = TextHelpers.trim(query).toString();
                Iterable tagValues = (Iterable) tags;
                ArrayList normalizedTags = new ArrayList<>(SizeHelpers.sizeOrDefault(tagValues));
                for (String tag : (Iterable<String>) tagValues) {
                    String lowerTag = TextHelpers.trim(tag).toString().toLowerCase(Locale.ROOT);
                    lowerTag.getClass();
                    normalizedTags.add(lowerTag);
                }
                LinkedHashSet tagSet = new LinkedHashSet<>();
                int tagCount = normalizedTags.size();
                int tagIndex = 0;
                while (tagIndex < tagCount) {
                    Object tag = normalizedTags.get(tagIndex);
                    tagIndex++;
                    if (((String) tag).length() > 0) {
                        tagSet.add(tag);
                    }
                }
                // Keeps the first article for each trimmed link and drops later ones with the same
                // link, so earlier positions in the base list win.
                HashSet seenLinks = new HashSet<>();
                ArrayList uniqueArticles = new ArrayList<>();
                for (Object candidate : orderedArticles) {
                    ArticlePreview preview = (ArticlePreview) candidate;
                    preview.getClass();
                    if (seenLinks.add(TextHelpers.trim(preview.link).toString())) {
                        uniqueArticles.add(candidate);
                    }
                }
                ArrayList shownArticles = new ArrayList<>();
                int uniqueCount = uniqueArticles.size();
                int uniqueIndex = 0;
                while (uniqueIndex < uniqueCount) {
                    Object candidate = uniqueArticles.get(uniqueIndex);
                    uniqueIndex++;
                    ArticlePreview preview = (ArticlePreview) candidate;
                    // Hidden keys and, below, read keys are compared against the trimmed link, the
                    // same key form used for deduplication.
                    Set hiddenKeys = visibleLibrary.hiddenKeys;
                    preview.getClass();
                    if (!hiddenKeys.contains(TextHelpers.trim(preview.link).toString())) {
                        shownArticles.add(candidate);
                    }
                }
                ArrayList unreadFiltered = new ArrayList<>();
                int shownCount = shownArticles.size();
                int shownIndex = 0;
                while (shownIndex < shownCount) {
                    Object candidate = shownArticles.get(shownIndex);
                    shownIndex++;
                    ArticlePreview preview = (ArticlePreview) candidate;
                    if (filterMode == FilterMode.UNREAD) {
                        Set readKeys = visibleLibrary.readKeys;
                        preview.getClass();
                        if (readKeys.contains(TextHelpers.trim(preview.link).toString())) {
                            continue;
                        }
                    }
                    unreadFiltered.add(candidate);
                }
                ArrayList taggedArticles = new ArrayList<>();
                int unreadCount = unreadFiltered.size();
                int unreadIndex = 0;
                while (unreadIndex < unreadCount) {
                    Object candidate = unreadFiltered.get(unreadIndex);
                    unreadIndex++;
                    ArticlePreview preview = (ArticlePreview) candidate;
                    // A tag must equal the whole trimmed, lower-cased source title, so the tag
                    // news matches the source News but not News Daily.
                    if (!tagSet.isEmpty()) {
                        String lowerSource = TextHelpers.trim(preview.sourceTitle).toString().toLowerCase(Locale.ROOT);
                        lowerSource.getClass();
                        if (!tagSet.contains(lowerSource)) {
                            continue;
                        }
                    }
                    taggedArticles.add(candidate);
                }
                ArrayList matchingArticles = new ArrayList<>();
                int taggedCount = taggedArticles.size();
                int taggedIndex = 0;
                queryLoop: while (taggedIndex < taggedCount) {
                    Object candidate = taggedArticles.get(taggedIndex);
                    taggedIndex++;
                    ArticlePreview preview = (ArticlePreview) candidate;
                    // An empty trimmed query keeps every article. Otherwise an article stays when
                    // its title, source title or summary contains the query ignoring case, so ai
                    // keeps a title Rain; running out of fields without a hit continues the outer
                    // loop without adding it.
                    if (trimmedQuery.length() != 0) {
                        String[] fields = {preview.title, preview.sourceTitle, preview.summary};
                        int fieldIndex = 0;
                        while (true) {
                            if ((fieldIndex < fields.length ? 1 : 0) == 0) {
                                continue queryLoop;
                            }
                            int nextFieldIndex = fieldIndex + 1;
                            String field;
                            try {
                                field = fields[fieldIndex];
                            } catch (ArrayIndexOutOfBoundsException e) {
                                Failures.failWithMessage(e.getMessage());
                                return;
                            }
                            if (TextHelpers.containsText(field, trimmedQuery, true)) {
                                break;
                            }
                            fieldIndex = nextFieldIndex;
                        }
                    }
                    matchingArticles.add(candidate);
                }
                composerBase.updateRememberedValue(matchingArticles);
                cachedFiltered = matchingArticles;
            }
            List filteredArticles = (List) cachedFiltered;
            // Distinct non-blank source titles of all fetched articles, sorted in natural String
            // order, which puts upper case before lower case: [b, A, b, " "] gives [A, b].
            boolean articlesChanged = composerBase.changed((List) articles.getValue());
            Object cachedSourceTitles = composerBase.rememberedValue();
            if (articlesChanged || cachedSourceTitles == emptyMarker) {
                Iterable articleList = (List) articles.getValue();
                ArrayList titles = new ArrayList<>(SizeHelpers.sizeOrDefault(articleList));
                for (ArticlePreview preview : (Iterable<ArticlePreview>) articleList) {
                    titles.add(preview.sourceTitle);
                }
                ArrayList nonBlankTitles = new ArrayList<>();
                int titleCount = titles.size();
                int titleIndex = 0;
                while (titleIndex < titleCount) {
                    Object title = titles.get(titleIndex);
                    titleIndex++;
                    if (!StringsKt.isBlank((String) title)) {
                        nonBlankTitles.add(title);
                    }
                }
                cachedSourceTitles = CollectionsKt.sorted(CollectionsKt.distinct(nonBlankTitles));
                composerBase.updateRememberedValue(cachedSourceTitles);
            }
            List sourceTitles = (List) cachedSourceTitles;
            ReaderType currentScreen = ((ReaderUiState) uiState.getValue()).screen;
            Modifier modifier = Modifier.Companion;
            // The scroll behavior's nested scroll connection is attached only on the READER
            // screen; every other screen gets a bare Modifier.
            if (currentScreen == readerScreen) {
                modifier = NestedScrollModifierKt.nestedScroll(modifier, scrollBehavior.nestedScrollConnection, null);
            }
            // The top bar and body lambdas are remembered under fixed keys and receive the states
            // and callbacks built above; the body also gets the derived sources, the filtered list
            // and the visible library.
            StateFactory.scaffold(modifier,
                    ComposableLambdas.remember(1916078209,
                    new TopBarContent(uiState, onExit, fetchLimit, selectedFeeds, scope, widgetSnapshotRepository,
                    feedsToRefresh, activeFeedUrl, overflowMenuState, scrollBehavior, errorMessage, refreshRequestIdRef,
                    articles, isRefreshing, articlesByFeed), composerBase), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-462413610,
                    new BodyContent(feedsDraft, backendUrlDraft, feedsText, backendUrlText, scope, selectedGroup,
                    settingsRepository, context, fetchLimit, selectedFeeds, widgetSnapshotRepository, saved,
                    importLauncher, exportLauncher, dialogState, uiState, prioritySources, offlineArticleStore,
                    readerSettingsStore, widgetUpdater, activeFeedUrl, feedSources, filterState, overflowMenuState,
                    selectedSource, filteredArticles, visibleLibrary, articleLibrary, compactMode, sessionManager,
                    isRefreshing, articlesByFeed, articleOpenFailed, errorMessage, refreshRequestIdRef, articles,
                    sourceTitles, refreshInterval, textSizeStep, priorityEnabled, readerSettingsState), composerBase),
                    composerBase, 805306416, 508);
        } else {
            // Nothing changed and execution wasn't forced, so the previous output of this group is
            // kept.
            composerBase.skipToGroupEnd();
        }
        // When a scope is returned, the restarter calls this function again with the same four
        // arguments and the original changedFlags.
        ScopeUpdateScope restartScope = composerBase.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ReaderScreenRestarter(settingsRepository, widgetUpdater, handleBack, onExit,
                    changedFlags, (byte) 0));
        }
    }

    /**
     * Replaces any running refresh with a new one, keeping only the latest job in
     * activeFeedRefreshJob.
     */
    public static final void refreshFeeds(CoroutineScope feedFetchCoroutineScope, MutableState activeFeedRefreshJob,
            IntHolder activeFeedFetchRequestIdReference, MutableState localFeedSnapshot,
            WidgetSnapshotRepository appWidgetSnapshotRepository, MutableState composeErrorMessageState,
            MutableState composeRefreshingState, MutableState composeArticlesByFeedState, List selectedFeedUrls,
            String backendUrl, int selectedResultCount) {
        // Cancels the previous job first, so at most one job started here is stored and left
        // uncancelled at a time.
        Job job = (Job) activeFeedRefreshJob.getValue();
        if (job != null) {
            job.cancel(null);
        }
        // The shared id is incremented before the launch, so 4 becomes 5; the new id and the
        // holder itself both go to the fetch task.
        int requestId = activeFeedFetchRequestIdReference.getIntValue() + 1;
        activeFeedFetchRequestIdReference.setIntValue(requestId);
        // The last field is the snapshot list followed by the selected URLs with duplicates
        // removed, first occurrence kept: snapshot [a, b] with selected [b, c] gives [a, b, c].
        FeedFetchRequest request = new FeedFetchRequest(selectedFeedUrls, backendUrl, selectedResultCount,
                CollectionsKt.distinct(CollectionsKt.plus((List) localFeedSnapshot.getValue(), selectedFeedUrls)));
        // The launched job is stored right away, so the next call can cancel it.
        activeFeedRefreshJob.setValue(BuildersKt.launch(feedFetchCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchTask(requestId, appWidgetSnapshotRepository, request, composeErrorMessageState,
                        composeRefreshingState, localFeedSnapshot, activeFeedFetchRequestIdReference,
                        composeArticlesByFeedState, activeFeedRefreshJob, null)));
    }

    /**
     * The same as refreshFeeds, with the result count read from the state at call time, so the
     * latest saved limit is used.
     */
    public static void refreshFeedsWithSavedCount(CoroutineScope feedFetchCoroutineScope, State selectedMaxResultsState,
            MutableState activeFeedRefreshJob, IntHolder activeFeedFetchRequestIdReference,
            MutableState localFeedSnapshot, WidgetSnapshotRepository appWidgetSnapshotRepository,
            MutableState composeErrorMessageState, MutableState composeRefreshingState,
            MutableState composeArticlesByFeedState, List selectedFeedUrls, String backendUrl) {
        refreshFeeds(feedFetchCoroutineScope, activeFeedRefreshJob, activeFeedFetchRequestIdReference, localFeedSnapshot,
                appWidgetSnapshotRepository, composeErrorMessageState, composeRefreshingState, composeArticlesByFeedState,
                selectedFeedUrls, backendUrl, ((Number) selectedMaxResultsState.getValue()).intValue());
    }

    /**
     * Chooses the screen to go back to by ordinal. 0 writes the same state back, 1 and 2 reset to
     * a default-constructed ReaderUiState, and 3 and 4 open SETTINGS with a null second value; any
     * other ordinal returns without writing.
     */
    public static final void navigateBack(MutableState mutableState) {
        ReaderUiState value = (ReaderUiState) mutableState.getValue();
        int ordinal = value.screen.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3 && ordinal != 4) {
                    Failures.noWhenBranchMatched();
                    return;
                }
                value = new ReaderUiState(ReaderType.SETTINGS, null);
            } else {
                value = new ReaderUiState();
            }
        }
        mutableState.setValue(value);
    }

    /**
     * Splits on commas, trims each piece and drops empty ones, keeping order and duplicates: " a,
     * ,b,a " gives [a, b, a], and text with no non-empty pieces gives an empty list.
     */
    public static final ArrayList splitCommaList(String str) {
        Iterable parts = TextHelpers.split(str, new String[]{","}, 6);
        ArrayList arrayList = new ArrayList<>(SizeHelpers.sizeOrDefault(parts));
        for (String part : (Iterable<String>) parts) {
            arrayList.add(TextHelpers.trim(part).toString());
        }
        ArrayList arrayList2 = new ArrayList<>();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    public static void openArticle(CoroutineScope scope, State libraryState, State backendUrlState,
            MutableState selectedFeedUrlState, MutableState articlesByFeedState, OfflineArticleStore offlineArticleStore,
            SessionManager sessionManager, FeedSettingsRepository settingsRepository, ScreenNavigator navigator,
            ArticlePreview article, LinkOpener openUrl, int defaultsMask) {
        // Bit 0x400 of defaultsMask discards openUrl and passes null instead, and bit 0x800 turns
        // readRecently off; a mask of 0 keeps the given opener and true.
        LinkOpener onOpenLink = (defaultsMask & 0x400) != 0 ? null : openUrl;
        boolean readRecently = (defaultsMask & 0x800) == 0;
        // Computed from the library at call time and true only for an article the library does not
        // count as read.
        boolean shouldMarkRead = !((ArticleLibrary) libraryState.getValue()).isRead(article);
        // The task receives the backend address in normalized form.
        String resolvedBackendUrl = EffectSupport.normalizeAddress((String) backendUrlState.getValue());
        String selectedFeedUrl = (String) selectedFeedUrlState.getValue();
        // With no selected feed, the article's feed is taken from the first map entry whose
        // previews contain a link equal after trimming; map iteration order decides between
        // several matches, and no match leaves it null.
        if (selectedFeedUrl == null) {
            // Find the feed whose previews contain this article.
            Iterator entryIterator = ((Iterable) ((Map) articlesByFeedState.getValue()).entrySet()).iterator();
            Object matchingEntry;
            entries: while (true) {
                if (!entryIterator.hasNext()) {
                    matchingEntry = null;
                    break;
                }
                matchingEntry = entryIterator.next();
                List previews = (List) ((Map.Entry) matchingEntry).getValue();
                if (previews != null && previews.isEmpty()) {
                    continue;
                }
                Iterator previewIterator = previews.iterator();
                ArticlePreview preview;
                do {
                    if (!previewIterator.hasNext()) {
                        continue entries;
                    }
                    preview = (ArticlePreview) previewIterator.next();
                    preview.getClass();
                } while (!Intrinsics.areEqual(TextHelpers.trim(preview.link).toString(),
                        TextHelpers.trim(article.link).toString()));
                break;
            }
            Map.Entry entry = (Map.Entry) matchingEntry;
            if (entry != null) {
                selectedFeedUrl = (String) entry.getKey();
            } else {
                selectedFeedUrl = null;
            }
        }
        // The open runs in a coroutine on scope, so this method returns without waiting for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenArticleTask(offlineArticleStore, article, selectedFeedUrl,
                shouldMarkRead, onOpenLink, readRecently, resolvedBackendUrl, sessionManager, settingsRepository,
                navigator, null));
    }

    /**
     * Toggles a tag ignoring case and saves the result asynchronously. With {News, tech}, the tag
     * TECH removes tech and leaves {News}, while Sports is added as written; on a match every case
     * variant is removed, and an empty set always leads to an add.
     */
    public static final void toggleFilterTag(CoroutineScope scope, State tagsState,
            SettingsStore settingsRepository, String tag) {
        Iterable tags = (Iterable) (Set) tagsState.getValue();
        boolean isCollection = tags instanceof Collection;
        boolean found = false;
        // Labelled block: leaving it through break keeps found false, and falling through sets it;
        // an empty collection skips the search.
        search: {
            if (!isCollection || !((Collection) tags).isEmpty()) {
                Iterator iterator = tags.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                } while (!StringChecks.equalsIgnoreCase((String) iterator.next(), tag));
                found = true;
            }
        }
        // Works on a mutable copy from toMutableSet, so the state's own set isn't changed here.
        Set updatedTags = CollectionsKt.toMutableSet((Iterable) (Set) tagsState.getValue());
        if (found) {
            Iterator iterator = updatedTags.iterator();
            while (iterator.hasNext()) {
                String existing = (String) iterator.next();
                existing.getClass();
                if (existing.equalsIgnoreCase(tag)) {
                    iterator.remove();
                }
            }
        } else {
            updatedTags.add(tag);
        }
        // The updated set goes to SaveFiltersTask launched on scope rather than awaited.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFiltersTask(settingsRepository, updatedTags, null, (byte) 1));
    }

    /**
     * The name ToggleSourceAdapter calls toggleFilterTag by: the filter tags are the top sources.
     */
    public static final void toggleTopSource(CoroutineScope scope, State tagsState, SettingsStore settingsRepository, String tag) {
        toggleFilterTag(scope, tagsState, settingsRepository, tag);
    }

    /**
     * Rounds up first, then converts: 2.1 gives 3, -2.7 gives -2 and 3.0 stays 3. Through
     * Math.round, NaN gives 0 and values beyond the int range clamp to Integer.MIN_VALUE or
     * MAX_VALUE.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Uses the bidi direction at offset when the offset just before or just after it lies on the
     * same line, and the paragraph direction otherwise, including for empty text. In a single-line
     * text ab, offset 1 shares its line with 0, so the bidi direction is used.
     */
    public static final DirectionValue resolveDirectionAt(TextLayoutValue layoutResult, int offset) {
        LayoutInput input = layoutResult.input;
        ParagraphSet paragraphs = layoutResult.paragraphs;
        if (input.text.content.length() != 0) {
            int lineIndex = paragraphs.lineForOffset(offset);
            if (offset != 0 && lineIndex == paragraphs.lineForOffset(offset - 1)
                    || offset != input.text.content.length() && lineIndex == paragraphs.lineForOffset(offset + 1)) {
                return layoutResult.bidiDirectionAt(offset);
            }
        }
        return layoutResult.paragraphDirectionAt(offset);
    }

    /**
     * An InvocationTargetException means the invoked method itself threw, so its cause is
     * rethrown: a RuntimeException as it is, anything else wrapped in a new RuntimeException.
     * Other failures are only logged at verbose level under the Trace tag, and the caller
     * continues.
     */
    public static void logReflectionFailure(String str, Exception exc) {
        if (exc instanceof InvocationTargetException) {
            Throwable cause = exc.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + str + " via reflection", exc);
    }

    /**
     * From API 29 Trace.isEnabled answers directly. Earlier versions look up the TRACE_TAG_APP
     * field and isTagEnabled(long) once by reflection and cache them in the static fields; any
     * failure that logReflectionFailure doesn't rethrow is reported as false.
     */
    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            Method method = SystemBarsController.isTagEnabledMethod;
            if (method == null) {
                // The tag is read before the method lookup; if the lookup fails, the method stays
                // null and the next call repeats both steps.
                SystemBarsController.traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] clsArr = {long.class};
                method = Trace.class.getMethod("isTagEnabled", clsArr);
                SystemBarsController.isTagEnabledMethod = method;
            }
            return (Boolean) method.invoke(null, SystemBarsController.traceTagApp);
        } catch (Exception e) {
            logReflectionFailure("isTagEnabled", e);
            return false;
        }
    }

    /**
     * Signed bytes from -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation pattern 10xxxxxx, and
     * every other value returns true: 0xC3 (-61) gives true and 0xA9 (-87) gives false.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Accepts HTTP/1.0, HTTP/1.1, ICY and SOURCETABLE lines, each followed by a three-digit code
     * and an optional space-separated message. "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and
     * "Not Found", and "ICY 200 OK" gives HTTP_1_0, 200 and "OK"; any other shape throws
     * ProtocolException quoting the whole line.
     */
    public static ParsedStatusLine parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp = StringsKt.startsWith(statusLine, "HTTP/1.", false);
        HttpProtocol protocol = HttpProtocol.HTTP_1_0;
        HttpProtocol http11 = HttpProtocol.HTTP_1_1;
        int codeStartIndex;
        if (isHttp) {
            int length = statusLine.length();
            codeStartIndex = 9;
            // Index 8 must be the space after the version, so a bare HTTP/1.1 with no code fails
            // here.
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48, the code of '0', turns the minor digit into its value; only 0 and 1
            // are accepted, so HTTP/1.2 is rejected.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
            // ICY lines keep the HTTP_1_0 default, while SOURCETABLE lines are reported as
            // HTTP_1_1.
            codeStartIndex = 4;
        } else {
            if (!StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStartIndex = 12;
            protocol = http11;
        }
        int length = statusLine.length();
        int codeEndIndex = codeStartIndex + 3;
        if (length < codeEndIndex) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // The three characters are parsed in base 10; text such as 4x4 yields null and then a
        // ProtocolException.
        Integer intOrNull = StringChecks.toIntOrNull(10, statusLine.substring(codeStartIndex, codeEndIndex));
        if (intOrNull == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code = intOrNull;
        String message;
        // A line that ends right after the code gets an empty message. Otherwise a space must
        // follow the code and the message starts one character later, so "HTTP/1.1 200" gives an
        // empty message while "HTTP/1.1 2000" throws.
        if (statusLine.length() > codeEndIndex) {
            if (statusLine.charAt(codeEndIndex) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStartIndex + 4);
        } else {
            message = "";
        }
        return new ParsedStatusLine(protocol, code, message, (byte) 12);
    }

    /**
     * Clears the calling thread's interrupted status, discarding any pending interrupt, before
     * running block through BlockingRunner with an empty context.
     */
    public static final Object runBlockingTask(Function2 block) {
        Thread.interrupted();
        SuspendRunner runner = new SuspendRunner(block, null, (byte) 12);
        return BlockingRunner.run(EmptyContextValue.INSTANCE, runner);
    }

    /**
     * Keeps at most the first 127 chars: a 200-char string is cut to 127, and shorter ones are
     * returned as they are.
     */
    public static String truncate127(String str) {
        if (str.length() <= 127) {
            return str;
        }
        return str.substring(0, 127);
    }

    /**
     * Mode 0 changes window flags and the decor view's visibility bit. Other modes set the same
     * bit on the decor view when a window exists and otherwise go through the insets controller's
     * appearance.
     */
    public void setLightNavigationBars(boolean z) {
        byte mode = this.mode;
        Window window = this.window;
        switch (mode) {
            case 0:
                // Turning it on first clears one window flag and adds the Integer.MIN_VALUE flag,
                // then sets bit 16; turning it off only clears bit 16 and leaves both window flags
                // as they are.
                if (z) {
                    window.clearFlags(134217728);
                    window.addFlags(Integer.MIN_VALUE);
                    addSystemUiFlags(16);
                } else {
                    clearSystemUiFlags(16);
                }
                return;
            default:
                if (window != null) {
                    if (z) {
                        View decorView = window.getDecorView();
                        // A read-modify-write OR, so bits set by other calls survive.
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                    } else {
                        clearSystemUiFlags(16);
                    }
                } else {
                    WindowInsetsController insetsController = (WindowInsetsController) this.controller;
                    if (z) {
                        // setSystemBarsAppearance(appearance, mask) changes only the bits in mask,
                        // here bit 16 alone, to the matching bits of appearance.
                        insetsController.setSystemBarsAppearance(16, 16);
                    } else {
                        // Clearing goes through the helper with the same bit 16.
                        InsetsControllerHelper.clearAppearance(insetsController, 16);
                    }
                }
                return;
        }
    }

    /**
     * Mirrors setLightNavigationBars with bit 8192 (0x2000) on the decor view and appearance bit 8
     * on the controller; the mode 0 path clears a different window flag.
     */
    public void setLightStatusBars(boolean z) {
        byte mode = this.mode;
        Window window = this.window;
        switch (mode) {
            case 0:
                if (z) {
                    window.clearFlags(67108864);
                    window.addFlags(Integer.MIN_VALUE);
                    addSystemUiFlags(8192);
                } else {
                    clearSystemUiFlags(8192);
                }
                return;
            default:
                if (window != null) {
                    if (z) {
                        View decorView = window.getDecorView();
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
                    } else {
                        clearSystemUiFlags(8192);
                    }
                } else {
                    WindowInsetsController insetsController = (WindowInsetsController) this.controller;
                    if (z) {
                        insetsController.setSystemBarsAppearance(8, 8);
                    } else {
                        InsetsControllerHelper.clearAppearance(insetsController, 8);
                    }
                }
                return;
        }
    }

    /**
     * Stores Integer 2 in the decor view's tag under the fixed key shown, clears bit 2048 and then
     * sets bit 4096. Without a window, the insets controller gets the swipe behavior helper
     * instead.
     */
    public void enableImmersiveMode() {
        byte mode = this.mode;
        Window window = this.window;
        switch (mode) {
            case 0:
                window.getDecorView().setTag(356039078, Integer.valueOf(2));
                clearSystemUiFlags(2048);
                addSystemUiFlags(4096);
                return;
            default:
                if (window != null) {
                    window.getDecorView().setTag(356039078, Integer.valueOf(2));
                    clearSystemUiFlags(2048);
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x1000);
                } else {
                    InsetsControllerHelper.applySwipeBehavior((WindowInsetsController) controller);
                }
                return;
        }
    }

    /**
     * ORs the given bits into the decor view's current visibility and keeps all other bits; it
     * uses window in every mode, so it needs a non-null window.
     */
    public void addSystemUiFlags(int i) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    /**
     * Both branches do the same: ANDing with the complement keeps every other bit, so 0x2010 with
     * i = 0x10 becomes 0x2000.
     */
    public final void clearSystemUiFlags(int i) {
        byte mode = this.mode;
        Window window = this.window;
        switch (mode) {
            case 0:
                {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
                    return;
                }
            default:
                {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
                    return;
                }
        }
    }
}
