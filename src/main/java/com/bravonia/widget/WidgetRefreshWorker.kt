package com.bravonia.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import unnamed.SettingsStore
import unnamed.SnapshotRequest
import unnamed.WidgetSnapshotRepository

/** Refreshes the news widgets: the given ids, or every placed one. */
class WidgetRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val ids = inputData.getIntArray(KEY_IDS) ?: newsWidgetIds(applicationContext)
        if (ids.isEmpty()) return Result.success()
        val context = applicationContext
        val feeds = ids.flatMap { BravoniaWidgetProvider.feedsFor(context, it) }
        // The reader's feeds and every placed widget's stay in the shared snapshot, not only the ones refreshed now.
        val settings = SettingsStore(context)
        val known = settings.getFeeds() + newsWidgetIds(context).flatMap { BravoniaWidgetProvider.feedsFor(context, it) }
        val synced = runCatching {
            WidgetSnapshotRepository(context).syncSnapshot(SnapshotRequest(feeds, settings.getBackendUrl(), 0, known), limit = 0)
        }
        ids.forEach { BravoniaWidgetProvider.update(context, it) }
        return if (synced.isSuccess) Result.success() else Result.retry()
    }

    companion object {
        const val PERIODIC_WORK_NAME = "bravonia_widget_refresh"
        const val NOW_WORK_NAME = "bravonia_widget_refresh_now"
        private const val KEY_IDS = "widget_ids"

        /** Keeps the periodic refresh while a news widget is placed, and cancels it when none is. */
        fun reconcile(context: Context) {
            val work = WorkManager.getInstance(context)
            if (newsWidgetIds(context).isEmpty()) {
                work.cancelUniqueWork(PERIODIC_WORK_NAME)
            } else {
                work.enqueueUniquePeriodicWork(
                    PERIODIC_WORK_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(WidgetRefreshWorker::class.java, 30, TimeUnit.MINUTES).build(),
                )
            }
        }

        /** Refreshes the given widgets, or all of them when ids is null, as soon as possible. */
        fun refreshNow(context: Context, ids: IntArray?) {
            val request = OneTimeWorkRequest.Builder(WidgetRefreshWorker::class.java)
            if (ids != null) request.setInputData(workDataOf(KEY_IDS to ids))
            WorkManager.getInstance(context).enqueueUniqueWork(NOW_WORK_NAME, ExistingWorkPolicy.REPLACE, request.build())
        }

        private fun newsWidgetIds(context: Context): IntArray =
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, BravoniaWidgetProvider::class.java))
    }
}
