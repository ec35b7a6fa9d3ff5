package com.bravonia

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app's process as Android does: the manifest's androidx.startup provider is created, which runs
 * BravoniaProcessInitializer. The singletons that a real process start finds empty (androidx.startup's,
 * WorkManager's, Coil's) are emptied first, as tests share one JVM.
 */
@OptIn(DelicateCoilApi::class)
fun startProcess() {
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
    ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    SingletonImageLoader.reset()
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.bravonia.androidx-startup")
}

/** How long a test waits for what it expects: far past what an idle machine needs, so that load only slows a test. */
const val PATIENCE_MS = 120_000L

/** Runs the main looper until the condition holds; work on other threads (workers, fetches) goes on meanwhile. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + PATIENCE_MS
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}
