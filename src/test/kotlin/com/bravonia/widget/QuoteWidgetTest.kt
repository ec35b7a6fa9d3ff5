/*
 * Checks that the quote widget's remote-views factory shows the quote picked for today from the
 * bundled quotes resource. The test works out the expected entry itself: it parses the raw JSON
 * with the same parser, indexes it by the epoch day, then calls onDataSetChanged on the factory
 * before reading its single row.
 */
package com.bravonia.widget

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravonia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class QuoteWidgetTest {
    @Test
    fun showsTodaysQuoteFromTheBundledList() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val json = context.resources.openRawResource(R.raw.quotes).bufferedReader().readText()
        val quotes = QuoteRepositoryKt.parseQuotes(json)
        // floorMod keeps the index between 0 and size - 1 even for a negative epoch day. For
        // example, day 20000 with 7 quotes gives index 1.
        val expected = quotes[Math.floorMod(LocalDate.now().toEpochDay(), quotes.size.toLong()).toInt()]

        val service = Robolectric.setupService(QuoteRemoteViewsService::class.java)
        val factory = service.onGetViewFactory(Intent().putExtra("appWidgetId", 7))
        factory.onDataSetChanged()
        assertEquals(1, factory.count)
        val row = factory.getViewAt(0).apply(context, FrameLayout(context))
        assertEquals(expected.quote, row.findViewById<TextView>(R.id.quote_text)!!.text.toString())
        assertEquals("— ${expected.author}", row.findViewById<TextView>(R.id.quote_author)!!.text.toString())
    }
}
