/*
 * Turns the quotes JSON into QuoteItem objects and chooses one for a given day. parseQuotes
 * expects an object holding a "quotes" array, and quoteForDay maps a day number onto the resulting
 * list so that consecutive days cycle through it in order.
 */
package com.bravonia.widget;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.EmptyList;
import unnamed.ListBuilder;
import unnamed.ListBuilders;
import kotlin.text.StringsKt;

public final class QuoteRepositoryKt {
    @NotNull
    public static final List<QuoteItem> parseQuotes(@NotNull String json) throws JSONException {
        json.getClass();
        JSONArray array = new JSONObject(json).optJSONArray("quotes");
        // A missing or non-array "quotes" key gives an empty list instead of an error; text that
        // is not a JSON object still throws JSONException.
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        ListBuilder quotes = new ListBuilder(array.length());

        for (int index = 0; index < array.length(); ++index) {
            // Entries that are not objects, or whose trimmed quote is blank, are skipped; a
            // missing author becomes an empty string through optString.
            JSONObject quoteObj = array.optJSONObject(index);
            if (quoteObj != null) {
                String rawQuote = quoteObj.optString("quote");
                rawQuote.getClass();
                String quote = StringsKt.trim(rawQuote).toString();
                if (!StringsKt.isBlank(quote)) {
                    String author = quoteObj.optString("author");
                    author.getClass();
                    String trimmedAuthor = StringsKt.trim(author).toString();
                    quotes.add(new QuoteItem(quote, trimmedAuthor));
                }
            }
        }

        return ListBuilders.build(quotes);
    }

    @Nullable
    public static final QuoteItem quoteForDay(@NotNull List<QuoteItem> quotes, long epochDay) {
        quotes.getClass();
        // floorMod keeps the index in range even for negative days: with 5 quotes, day 19000 gives
        // index 0 and day -1 gives index 4. An empty list gives null.
        return quotes.isEmpty() ? null : quotes.get((int) Math.floorMod(epochDay, (long) quotes.size()));
    }
}
