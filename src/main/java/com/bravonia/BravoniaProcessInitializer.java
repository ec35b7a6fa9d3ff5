/*
 * Runs one-time process setup from a context: a() returns WorkManagerInitializer as its single
 * list entry, and b() installs the image loader factory, reconciles the widget refresh worker,
 * then starts a background content sync before returning Unit.
 */
package com.bravonia;

import android.content.Context;

import androidx.work.WorkManagerInitializer;

import com.bravonia.widget.WidgetRefreshWorker;

import java.util.List;

import coil3.SingletonImageLoader;
import kotlin.Unit;

import unnamed.ContentSync;
import unnamed.LoaderFactory;
import unnamed.dk;
import unnamed.fm0;
import unnamed.l93;
import unnamed.wi1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BravoniaProcessInitializer implements wi1 {
    @Override
    public final List a() {
        return CollectionsKt.listOf(WorkManagerInitializer.class);
    }

    @Override
    public final Object b(Context context) {
        // Dereferencing context throws right away on null, before any setup runs.
        context.getClass();
        final Context appContext = context.getApplicationContext();
        final LoaderFactory factory = new LoaderFactory(appContext);
        // install the image loader factory unless a loader instance is already stored
        SingletonImageLoader.setSafe(factory);
        final WidgetRefreshWorker.Companion companion = WidgetRefreshWorker.Companion;
        appContext.getClass();
        companion.reconcile(appContext);
        // The sync is launched and not awaited, so b() returns while ContentSync may still be
        // running.
        BuildersKt.launch(dk.b(l93.a().plus(fm0.a)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentSync(appContext, null));
        return Unit.INSTANCE;
    }
}
