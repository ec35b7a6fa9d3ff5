package com.bravonia.widget

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravonia.reader.ReaderRefreshWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RefreshScheduler

@RunWith(RobolectricTestRunner::class)
class ReaderRefreshWorkerTest {
    @Test
    fun zeroIntervalCancelsTheScheduledRefresh() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Scheduled for every 30 minutes while the stored setting is 0: the first run cancels its own work.
        RefreshScheduler.schedule(context, 30)
        val work = WorkManager.getInstance(context)
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork("bravonia_reader_background_refresh").get().single().state)
        assertEquals(Result.success(), TestListenableWorkerBuilder<ReaderRefreshWorker>(context).build().doWork())
    }
}
