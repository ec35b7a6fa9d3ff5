package com.bravonia.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravonia.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsWidgetConfigActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun saveStoresTheConfigAndReturnsTheWidgetId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(BravoniaWidgetProvider::class.java, R.layout.news_widget)
        val intent = Intent(context, NewsWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(NewsWidgetConfigActivity::class.java, intent).setup().get()
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("Save").assertExists() }.isSuccess }
        compose.onNodeWithText("Headlines only").performClick()
        compose.onNodeWithText("60 seconds").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5_000) { activity.isFinishing }

        val saved = NewsWidgetStore(context).config(id)!!
        assertEquals(true, saved.headlines)
        assertEquals(60, saved.intervalSeconds)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }
}
