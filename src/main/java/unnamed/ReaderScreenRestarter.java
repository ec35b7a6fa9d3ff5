/*
 * Holds the arguments that one FeedReaderScreen call received, so Compose can run that same call
 * again when its recompose scope is invalidated. The restart supplies the composer, and the
 * Integer argument goes unused. The constructor's kind byte is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Restart lambda of SystemBarsController.FeedReaderScreen: recomposes the reader with the same arguments.
public final class ReaderScreenRestarter implements Function2<Composer, Integer, Unit> {
    private final FeedSettingsRepository settingsRepository;
    private final WidgetDataSource widgetUpdater;
    private final boolean handleBack;
    private final Function0 onExit;
    private final int changed;

    public ReaderScreenRestarter(FeedSettingsRepository settingsRepository, WidgetDataSource widgetUpdater, boolean handleBack,
            Function0 onExit, int changed, byte kind) {
        this.settingsRepository = settingsRepository;
        this.widgetUpdater = widgetUpdater;
        this.handleBack = handleBack;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved change mask gets its lowest bit set, which Compose reads as a forced call, and
        // is then passed through updateChangedFlags for the restarted call.
        SystemBarsController.FeedReaderScreen(settingsRepository, widgetUpdater, handleBack, onExit, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
