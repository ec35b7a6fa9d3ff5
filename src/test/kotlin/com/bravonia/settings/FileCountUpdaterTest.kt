/*
 * Runs `FileCountUpdater` as a suspend block against a local `StationBackend` and checks which
 * stations and count label it publishes. `search` wires four fresh states into the updater, runs
 * it to completion with `runBlocking` and asserts that it ends with `done` true and `busy` false.
 * It then returns the titles of the published `Station` items together with the label.
 */
package com.bravonia.settings

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FileCountUpdater
import unnamed.Station
import unnamed.StationBackend
import androidx.compose.runtime.MutableState

@RunWith(RobolectricTestRunner::class)
class FileCountUpdaterTest {
    @Suppress("UNCHECKED_CAST")
    private fun search(query: String, backend: String): List<Any?> {
        val items: MutableState<Any?> = mutableStateOf<Any?>(null)
        val done: MutableState<Any?> = mutableStateOf<Any?>(false)
        val busy: MutableState<Any?> = mutableStateOf<Any?>(true)
        val label: MutableState<Any?> = mutableStateOf<Any?>(null)
        // The two format strings cover the two outcomes: no results give "No stations", and
        // otherwise the count fills `%d`, so two matches give "2 stations".
        val task = FileCountUpdater("No stations", "%d stations", query, backend, items, done, busy, label, null)
        // The updater is run as a suspend lambda on `CoroutineScope`, and `runBlocking` returns
        // only once it has finished.
        runBlocking(block = task as suspend CoroutineScope.() -> Any?)
        assertEquals(true, done.value)
        assertEquals(false, busy.value)
        return listOf((items.value as List<*>).map { (it as Station).title }, label.value)
    }

    @Test
    fun searchPublishesTheStationsFoundAndTheirCount() {
        val server = StationBackend.start(0, """{"stations":[
            {"name":"Jazz One","streamUrl":"http://s.example/jazz"},
            {"name":"Jazz Two","streamUrl":"http://s.example/jazz2"},
            {"name":"Rock","streamUrl":"http://s.example/rock"}]}""")
        try {
            // The backend's real port is read back from `server.address`.
            val backend = "http://127.0.0.1:${server.address.port}"
            // The lowercase query has to match "Jazz One" and "Jazz Two" but not "Rock", so the
            // expected result depends on matching that ignores case.
            assertEquals(listOf(listOf("Jazz One", "Jazz Two"), "2 stations"), search("jazz", backend))
            // A backend that can't be reached finds nothing.
            assertEquals(listOf(emptyList<String>(), "No stations"), search("jazz", "http://127.0.0.1:1"))
        } finally {
            server.stop(0)
        }
    }
}
