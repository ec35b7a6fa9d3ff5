/*
 * Posts one silent summary notification of newly arrived news items when a background run finds
 * something worth reporting. doWork checks the stored enabled flag, then postNewsNotification
 * narrows the feeds to notification settings, syncs a snapshot and asks the PreferenceKeys store
 * whether to notify for the current minute of the day. Each stop along the way ends the run as
 * success, except a sync that failed or returned nothing, which asks WorkManager to retry. Only
 * after the permission and system checks does it create the channel and post the notification.
 */
package com.bravonia.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bravonia.HomeActivity
import com.bravonia.R
import unnamed.PreferenceKeys
import unnamed.SettingsStore
import unnamed.SnapshotRequest
import unnamed.WidgetSnapshotRepository
import java.time.LocalTime

class NewsNotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val store = PreferenceKeys(applicationContext)
        val settings = store.load()
        if (!settings.enabled) {
            return Result.success()
        }

        return postNewsNotification(store)
    }

    /**
     * Takes the already built PreferenceKeys store so doWork and this method read from the same
     * instance.
     */
    suspend fun postNewsNotification(store: PreferenceKeys): Result {
        val prefsStore = SettingsStore(applicationContext)
        val feeds = prefsStore.getFeeds()
        val settings = store.settingsFor(feeds)
        // Both the settings derived from the feeds and the flag checked in doWork must be enabled,
        // and at least one item must be selected, before any network sync happens.
        if (!settings.enabled || settings.items.isEmpty()) {
            return Result.success()
        }

        // A failed sync is treated like an empty one and retried.
        val result = runCatching {
            val repository = WidgetSnapshotRepository(applicationContext)
            repository.syncSnapshot(
                SnapshotRequest(settings.items, prefsStore.getBackendUrl(), 0, settings.ids),
                limit = 100
            )
        }

        val snapshot = result.getOrNull()
        // && binds tighter than ||, so this retries when the sync threw, or when it produced
        // neither new nor removed entries.
        if (snapshot == null || snapshot.entries.isEmpty() && snapshot.removedEntries.isEmpty()) {
            return Result.retry()
        }

        val now = LocalTime.now()
        // Minutes since local midnight, for example 14:30 gives 14 * 60 + 30 = 870.
        val minutes = now.hour * 60 + now.minute
        val decision = store.check(settings, snapshot.entries, minutes)
        // A null decision counts the same as a negative one and ends the run without notifying.
        if (decision?.shouldNotify != true) return Result.success()

        val context = applicationContext
        // Android 13+ requires POST_NOTIFICATIONS; never crash if missing.
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        // Even with the runtime permission granted, the user may have turned off notifications for
        // the app, so both checks must pass.
        if (!granted || !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return Result.success()
        }

        val items = decision.newItems
        if (items.isEmpty()) return Result.success()

        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Creating a channel whose ID already exists does not replace its importance or sound, so
        // the low, silent settings apply only when the channel is first made.
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.news_notification_channel),
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description = context.getString(R.string.news_notification_channel_description)
        channel.setSound(null, null)
        channel.enableVibration(false)
        manager.createNotificationChannel(channel)

        val count = items.size
        // count is passed both as the plural quantity and as the format argument. For example, 7
        // items give a title built from the plural form for 7, while the inbox below lists only
        // the first 5.
        val title = context.resources.getQuantityString(R.plurals.news_notification_count, count, count)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_news)
            .setContentTitle(title)
            .setContentText(items.first().title.trim().take(NOTIFICATION_LINE_LIMIT))
            .setStyle(
                NotificationCompat.InboxStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(context.getString(R.string.news_notification_summary))
                    .also { inbox ->
                        items
                            .take(MAX_NOTIFICATION_LINES)
                            .forEach { item ->
                                val source = item.source.trim().take(NOTIFICATION_SOURCE_LIMIT).takeUnless { it.isBlank() }
                                inbox.addLine(
                                    listOfNotNull(source, item.title.trim().take(NOTIFICATION_LINE_LIMIT))
                                        .joinToString(" · ")
                                )
                            }
                    }
            )
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, HomeActivity::class.java)
                        .putExtra("com.bravonia.extra.PAGE", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
            .setNumber(count)
            .setSilent(true)

        // The fixed ID makes each new post replace the previous news notification instead of
        // stacking another one.
        NotificationManagerCompat.from(context).notify(
            NEWS_NOTIFICATION_ID,
            builder.build()
        )
        return Result.success()
    }

    private companion object {
        const val CHANNEL_ID = "news_updates_silent"
        const val NEWS_NOTIFICATION_ID = 2201
        const val MAX_NOTIFICATION_LINES = 5
        const val NOTIFICATION_LINE_LIMIT = 180
        const val NOTIFICATION_SOURCE_LIMIT = 60
    }
}
