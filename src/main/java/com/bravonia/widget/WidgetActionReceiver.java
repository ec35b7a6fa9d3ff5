/*
 * Routes widget button broadcasts by action string. The news next and previous actions step that
 * widget's view flipper in place, refresh asks WidgetRefreshWorker for an immediate refresh, and
 * the three player actions are forwarded to PlayerService as foreground-service commands. Missing
 * or unknown actions are ignored. The news paths read the target widget from the "appWidgetId"
 * extra, where 0 means none was given.
 */
package com.bravonia.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bravonia.R;
import com.bravonia.player.PlayerService;

import org.jetbrains.annotations.NotNull;

import unnamed.UninitializedMarker;

public final class WidgetActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "com.bravonia.action.SHOW_NEXT":
                    navigateNewsWidget(context, intent, true);
                    break;
                case "com.bravonia.action.SHOW_PREVIOUS":
                    navigateNewsWidget(context, intent, false);
                    break;
                case "com.bravonia.action.REFRESH":
                    refreshNewsWidget(context, intent);
                    break;
                // Widget player actions are renamed to the service's own action names here; for
                // example, the widget TOGGLE becomes com.bravonia.player.action.TOGGLE.
                case "com.bravonia.player.widget.action.PREV":
                    startPlayer(context, "com.bravonia.player.action.PREV");
                    break;
                case "com.bravonia.player.widget.action.TOGGLE":
                    startPlayer(context, "com.bravonia.player.action.TOGGLE");
                    break;
                case "com.bravonia.player.widget.action.NEXT":
                    startPlayer(context, "com.bravonia.player.action.NEXT");
                    break;
            }
        }
    }

    private final void navigateNewsWidget(Context context, Intent intent, boolean next) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int widgetId = intent.getIntExtra("appWidgetId", 0);
        // Without a widget id there is no widget to update, so the tap is dropped.
        if (widgetId != 0) {
            // The views are rebuilt for this widget and sent through partiallyUpdateAppWidget, so
            // only the flipper step is applied and the widget's other current state is kept.
            RemoteViews views = BravoniaWidgetProviderKt.newsWidgetRemoteViews(context, widgetId);
            if (next) {
                views.showNext(R.id.news_flipper);
            } else {
                views.showPrevious(R.id.news_flipper);
            }

            manager.partiallyUpdateAppWidget(widgetId, views);
        }
    }

    private final void refreshNewsWidget(Context context, Intent intent) {
        int widgetId = intent.getIntExtra("appWidgetId", 0);
        // When no widget id was passed, null is handed to refreshNow in place of an id array.
        int[] ids = null;
        if (widgetId != 0) {
            ids = new int[]{widgetId};
        }
        WidgetRefreshWorker.Companion.refreshNow(context, ids);
    }

    private final void startPlayer(Context context, String action) {
        UninitializedMarker marker = UninitializedMarker.INSTANCE;
        Intent playerIntent = (new Intent(context, PlayerService.class)).setAction(action);
        playerIntent.getClass();
        context.getClass();
        // Attaches a token created by UninitializedMarker.createToken under the
        // PLAYER_ACTION_TOKEN extra.
        Intent tokenIntent = playerIntent.putExtra("com.bravonia.extra.PLAYER_ACTION_TOKEN", marker.createToken(context));
        tokenIntent.getClass();
        // startForegroundService needs API 26 or later, and the started service must call
        // startForeground promptly or the system stops it.
        context.startForegroundService(tokenIntent);
    }
}
