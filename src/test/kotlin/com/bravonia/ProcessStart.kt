package com.bravonia

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/** Starts the app's process as Android does: the manifest's androidx.startup provider is created, which runs BravoniaProcessInitializer. */
fun startProcess() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.bravonia.androidx-startup")
}
