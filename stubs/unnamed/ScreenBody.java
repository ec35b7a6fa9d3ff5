// Stand-in for ScreenContent's body lambda (the app does not have it): what ScreenContent hands it.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Only stores the eight values it is built with and has no invoke method, so nothing here runs a
 * body as the lambda would.
 */
public final class ScreenBody {
    public final int index;
    public final ScreenViewModel state;
    public final Function0Type modifier;
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final ShareItem displayName;
    public final WidgetDataSource saveableRegistry;
    public final SettingsStore lifecycle;

    public ScreenBody(int index, ScreenViewModel state, Function0Type modifier, Function1 leadingContent, Function1 trailingContent,
            ShareItem displayName, WidgetDataSource saveableRegistry, SettingsStore lifecycle) {
        this.index = index;
        this.state = state;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.displayName = displayName;
        this.saveableRegistry = saveableRegistry;
        this.lifecycle = lifecycle;
    }
}
