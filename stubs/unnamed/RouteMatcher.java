// Stand-in for Compose foundation's text field decoration steps under a readable name: renderContent
// shows the decorated field, renderCursor its cursor handle (both held by ContentScope); route is the app
// composable that ComposableRestartLambda restarts.
package unnamed;

import androidx.compose.runtime.Composer;

public final class RouteMatcher {
    public static void renderContent(ContentScope scope, boolean cursorActive, Composer composer, int changed) {
        if (scope.content != null) {
            scope.content.invoke(composer, 0);
        }
    }

    public static void renderCursor(ContentScope scope, Composer composer, int changed) {
        if (scope.cursor != null) {
            scope.cursor.invoke(composer, 0);
        }
    }

    // The app composable that ComposableRestartLambda kind 0 restarts; no screen of the app composes it.
    public static void route(boolean flag, Function0Type onClick, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("no screen composes RouteMatcher.route");
    }
}
