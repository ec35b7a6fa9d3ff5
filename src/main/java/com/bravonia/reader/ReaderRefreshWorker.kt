/*
 * Runs the reader's background refresh, either stopping it or syncing feeds. A zero interval
 * cancels the named unique work. Otherwise it syncs a snapshot of all feeds with the configured
 * per-source cap and retries only when the sync brought no changes but reported stale IDs.
 */
package com.bravonia.reader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import unnamed.RefreshAction
import unnamed.RefreshPolicy
import unnamed.SettingsStore
import unnamed.SnapshotRequest
import unnamed.WidgetSnapshotRepository

class ReaderRefreshWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val store = SettingsStore(applicationContext)
        val minutes = store.getBackgroundRefreshMinutes()
        // A zero interval means background refresh is switched off.
        val action = if (RefreshPolicy.intervalMinutes(minutes) == 0) RefreshAction.CANCEL else RefreshAction.SCHEDULE
        return when (action) {
            RefreshAction.CANCEL -> {
                WorkManager.getInstance(applicationContext.applicationContext)
                    .cancelUniqueWork(BACKGROUND_REFRESH_WORK_NAME)
                Result.success()
            }
            else -> {
                val repository = WidgetSnapshotRepository(applicationContext)
                val feeds = store.getFeeds()
                val backend = store.getBackendUrl()
                val depth = store.getPerSourceCap()
                // No runCatching here, so an exception from the sync escapes doWork, and
                // CoroutineWorker reports it as a failure rather than a retry.
                val result = repository.syncSnapshot(
                    SnapshotRequest(feeds, backend, depth, feeds),
                    limit = 15
                )
                // An empty result with no stale IDs still counts as success, so only stale data
                // triggers another attempt.
                if (result.entries.isEmpty() && result.removedEntries.isEmpty() && result.staleIds.isNotEmpty()) {
                    Result.retry()
                } else {
                    Result.success()
                }
            }
        }
    }

    private companion object {
        /**
         * This name must match the one the periodic work is enqueued under, or the cancel above
         * has no effect.
         */
        const val BACKGROUND_REFRESH_WORK_NAME = "bravonia_reader_background_refresh"
    }
}
