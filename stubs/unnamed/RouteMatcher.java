// Stand-in for Compose foundation's text field decoration steps under a readable name: renderContent
// shows the decorated field, renderCursor its cursor handle (both held by ContentScope).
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
}
