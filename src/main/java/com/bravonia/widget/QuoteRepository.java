/*
 * Picks the quote for the current day from a list parsed out of a bundled raw resource. today()
 * loads the list and hands it, with the local epoch day, to quoteForDay. load() reads and parses
 * the resource once and keeps the result in a volatile static field shared by all callers, so
 * later calls skip the I/O. Any failure while reading or parsing is rethrown unchanged rather than
 * wrapped.
 */
package com.bravonia.widget;

import android.content.Context;

import com.bravonia.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.Charsets;
import unnamed.QrContentUtils;
import kotlin.io.CloseableKt;

public final class QuoteRepository {

    @NotNull
    public static final QuoteRepository INSTANCE = new QuoteRepository();

    @NotNull
    public static final String GIST_URL = "";

    /**
     * Null until the first successful load; volatile so that the unsynchronized read in load()
     * sees a list published by another thread.
     */
    @Nullable
    private static volatile List<QuoteItem> cached;

    private QuoteRepository() {
    }

    @Nullable
    public final QuoteItem today(@NotNull Context context) {
        context.getClass();
        // LocalDate.now() uses the device's default time zone, so the chosen quote changes at
        // local midnight.
        return QuoteRepositoryKt.quoteForDay(load(context), LocalDate.now().toEpochDay());
    }

    @NotNull
    private final List<QuoteItem> load(@NotNull Context context) {
        try {
            List<QuoteItem> quotes = cached;
            if (quotes != null) {
                return quotes;
            }
            // Double-checked so the raw resource is read and parsed only once.
            synchronized (this) {
                // Read again inside the lock, because another thread may have filled the cache
                // while this one waited.
                quotes = cached;
                if (quotes == null) {
                    InputStream stream = context.getResources().openRawResource(R.raw.quotes);
                    stream.getClass();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    String json;

                    try {
                        json = QrContentUtils.readAll(reader);
                    } catch (Throwable e) {
                        // closeFinally closes the reader but keeps the read failure as the primary
                        // exception.
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }

                    reader.close();
                    // An empty list is cached too, so a resource with no usable quotes is not read
                    // again.
                    quotes = QuoteRepositoryKt.parseQuotes(json);
                    cached = quotes;
                }
            }
            return quotes;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from reading and parsing unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
