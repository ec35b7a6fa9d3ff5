package unnamed

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bravonia.notifications.NewsNotificationWorker
import com.bravonia.reader.ReaderRefreshWorker
import java.util.concurrent.TimeUnit

/** Whether background refresh runs (SCHEDULE) or stops (CANCEL). */
enum class RefreshAction { SCHEDULE, CANCEL }

object RefreshPolicy {
    /** The period for a setting in minutes: 0 (off) for zero or less, else at least WorkManager's 15 minutes. */
    fun intervalMinutes(minutes: Int): Int = if (minutes <= 0) 0 else maxOf(minutes, 15)
}

/** Schedules the reader's background refresh, and the news notification check with it, or cancels both. */
object RefreshScheduler {
    private const val READER_WORK_NAME = "bravonia_reader_background_refresh"
    private const val NOTIFICATION_WORK_NAME = "bravonia_news_notifications"

    fun schedule(context: Context, minutes: Int) {
        val work = WorkManager.getInstance(context)
        val interval = RefreshPolicy.intervalMinutes(minutes).toLong()
        if (interval == 0L) {
            work.cancelUniqueWork(READER_WORK_NAME)
            work.cancelUniqueWork(NOTIFICATION_WORK_NAME)
            return
        }
        work.enqueueUniquePeriodicWork(READER_WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequest.Builder(ReaderRefreshWorker::class.java, interval, TimeUnit.MINUTES).build())
        work.enqueueUniquePeriodicWork(NOTIFICATION_WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequest.Builder(NewsNotificationWorker::class.java, interval, TimeUnit.MINUTES).build())
    }
}
