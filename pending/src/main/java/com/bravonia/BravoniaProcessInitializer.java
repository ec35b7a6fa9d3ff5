package com.bravonia;

import android.content.Context;

import androidx.work.WorkManagerInitializer;

import com.bravonia.widget.WidgetRefreshWorker;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ContentSync;
import unnamed.LoaderFactory;
import unnamed.dk;
import unnamed.fm0;
import unnamed.gu0;
import unnamed.je4;
import unnamed.jx0;
import unnamed.kl1;
import unnamed.kx0;
import unnamed.l93;
import unnamed.qf4;
import unnamed.sz1;
import unnamed.vr3;
import unnamed.w73;
import unnamed.wi1;
import unnamed.wr3;
import unnamed.xr3;

public final class BravoniaProcessInitializer implements wi1 {
    @Override
    public final List a() {
        // WorkManagerInitializer is declared as the only dependency of this initializer.
        return kl1.G(WorkManagerInitializer.class);
    }

    @Override
    public final Object b(Context context) {
        // A null context throws here, before any state is touched.
        context.getClass();
        final Context appContext = context.getApplicationContext();
        final LoaderFactory factory = new LoaderFactory(appContext);
        final AtomicReference slot = vr3.a;
        final Object current = slot.get();
        // install the image loader factory unless a loader instance is already stored
        if (current instanceof w73) {
            final w73 s = (w73) current;
            final wr3 extrasKey = xr3.a;
            final kx0 cache = s.a.b.n;
            final jx0 probe = xr3.b;
            // A present probe entry means a loader was already built. Setup stops here and returns
            // null, skipping the worker reconcile and the content sync.
            if (cache.a.get(probe) != null) {
                gu0.l("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).");
                return null;
            }
        } else {
            // This retries only while the slot still holds the value read. If another thread
            // replaced it, that value stays.
            while (!slot.compareAndSet(current, factory) && slot.get() == current) {
            }
        }
        final WidgetRefreshWorker.Companion companion = WidgetRefreshWorker.Companion;
        appContext.getClass();
        companion.reconcile(appContext);
        // The sync runs on a fresh job, so it is not tied to any lifecycle.
        sz1.D(dk.b(je4.D(l93.a(), fm0.a)), null, null, new ContentSync(appContext, null), 3);
        return qf4.a;
    }
}
