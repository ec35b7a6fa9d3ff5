/*
 * Hosts the home screen and turns launching intents into state: the page extra is clamped to 0..2
 * into pageState, and a scan token that passes isValidToken bumps scanCount. The same handling
 * runs from onCreate for the first intent and from onNewIntent for later ones, and VIEW or SEND
 * intents also start an IntentTask in the lifecycle's coroutine scope. After that, onCreate passes
 * a StartupTask built from a prefs store, this activity and a widget repository to t30.a.
 */
package com.bravonia;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.Objects;
import androidx.lifecycle.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.HomeController;
import unnamed.HomeWidgetRepository;
import unnamed.IntentTask;
import unnamed.PrefsStore;
import unnamed.StartupTask;
import unnamed.UninitializedMarker;
import unnamed.b40;
import unnamed.fm0;
import unnamed.fy1;
import unnamed.l93;
import unnamed.nr0;
import unnamed.t30;
import unnamed.vq2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeActivity extends ComponentActivity {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Starts as null, and the structural policy means writing an equal value does not count as a
     * change.
     */
    public final MutableState eventHandler = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Every write in this class clamps the page to 0..2 first.
     */
    public final vq2 pageState = new vq2(0);

    public final vq2 scanCount = new vq2(0);

    public final vq2 tickCount = new vq2(0);

    public final HomeController controller = new HomeController();

    public final void handleIncomingIntent(Intent intent) {
        // A null intent, or any action other than VIEW or SEND, does nothing.
        String action = intent == null ? null : intent.getAction();
        if ("android.intent.action.VIEW".equals(action) || "android.intent.action.SEND".equals(action)) {
            Lifecycle lifecycle = getLifecycle();
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            LifecycleCoroutineScopeImpl scope;
            // reuse the lifecycle-bound scope, creating and registering it on first use
            findScope:
            while (true) {
                scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
                if (scope != null) {
                    break;
                }
                CompletableJob job = l93.a();
                CoroutineDispatcher defaultDispatcher = fm0.a;
                CoroutineContext scopeContext = job.plus(fy1.a.p);
                scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
                AtomicReference ref = scopeRef;
                do {
                    if (ref.compareAndSet(null, scope)) {
                        CoroutineDispatcher registerDispatcher = fm0.a;
                        scope.register();
                        break findScope;
                    }
                } while (ref.get() == null);
            }
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentTask(this, intent, null, (byte) 22));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nr0.a(this);
        // A missing page extra gives DEFAULT_PAGE, and out-of-range values are clamped, so 5
        // becomes 2 and -1 becomes 0.
        final int startPage = RangesKt.coerceIn(getIntent() == null ? DEFAULT_PAGE : getIntent().getIntExtra("com.bravonia.extra.PAGE", DEFAULT_PAGE), 0, 2);
        pageState.h(startPage);
        if (UninitializedMarker.INSTANCE.isValidToken(getIntent() == null ? null : getIntent().getStringExtra("com.bravonia.extra.SCAN_TOKEN"))) scanCount.h(scanCount.g() + 1);
        handleIncomingIntent(getIntent());

        PrefsStore store = new PrefsStore(Objects.requireNonNull(getApplicationContext()));
        final HomeWidgetRepository repository = new HomeWidgetRepository();
        t30.a(this, new b40(-501773110, true, new StartupTask(store, this, repository, (byte) 4)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no page extra, the current page is the default, so the page stays as it was.
        pageState.h(RangesKt.coerceIn(intent.getIntExtra("com.bravonia.extra.PAGE", pageState.g()), 0, 2));
        if (UninitializedMarker.INSTANCE.isValidToken(intent.getStringExtra("com.bravonia.extra.SCAN_TOKEN"))) scanCount.h(scanCount.g() + 1);
        handleIncomingIntent(intent);
        // Stored last so that later getIntent() calls see this intent; the steps above read the
        // argument directly.
        setIntent(intent);
    }
}
