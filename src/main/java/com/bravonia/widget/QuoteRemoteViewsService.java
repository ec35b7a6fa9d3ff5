/*
 * Supplies the collection factory for a quote widget, creating a QuoteRemoteViewsFactory bound to
 * the widget id in the intent's "appWidgetId" extra, or 0 when that extra is absent.
 */
package com.bravonia.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class QuoteRemoteViewsService extends RemoteViewsService {

    @NotNull
    @Override
    public RemoteViewsFactory onGetViewFactory(@NotNull Intent intent) {
        intent.getClass();
        return new QuoteRemoteViewsFactory(Objects.requireNonNull(getApplicationContext()), intent.getIntExtra("appWidgetId", 0));
    }
}
