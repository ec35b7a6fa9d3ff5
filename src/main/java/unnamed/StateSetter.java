/*
 * Acts as a one-argument callback whose kind byte decides what happens to the argument and the
 * held MutableState. Most kinds store the argument, or a value derived from it, as the new state.
 * Kinds 2, 25 and 27 instead read a function from the state and call it. Kinds 9 and 10 create and
 * use a SurfaceView, and kind 17 starts a fetch on the player service held in state. The
 * getClass() calls throw NullPointerException on a null argument before anything is stored.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.compose.runtime.MutableState;

import com.bravonia.player.PlayerService;
import com.bravonia.widget.NewsWidgetConfigActivityKt;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Callback that stores its argument in, or forwards it through, the held state. */
public final class StateSetter implements Function1 {
    public final byte kind;
    public final MutableState state;

    public StateSetter(MutableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SettingsSection section = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (b) {
            case 0:
                state.setValue((NodeInfo) obj);
                return unit;
            case 1:
                state.setValue((NodeInfo) obj);
                return unit;
            case 2:
                ((Float) obj).getClass();
                ((Function1) state.getValue()).invoke((Float) obj);
                return unit;
            case 3:
                ((Boolean) obj).getClass();
                state.setValue((Boolean) obj);
                return unit;
            case 4:
                ((Set) obj).getClass();
                state.setValue((Set) obj);
                return unit;
            case 5:
                ((Boolean) obj).getClass();
                state.setValue((Boolean) obj);
                return unit;
            case 6:
                // Delegates to NewsWidgetConfigActivityKt and returns whatever that call returns.
                return NewsWidgetConfigActivityKt.setEnabled(state, (Boolean) obj);
            case 7:
                return NewsWidgetConfigActivityKt.setSelectedIndex(state, (Integer) obj);
            case 8:
                state.setValue((NodeInfo) obj);
                return unit;
            case 9:
                ((Context) obj).getClass();
                SurfaceView newView = new SurfaceView((Context) obj);
                // Registers a SurfaceCallback that holds the same state before the new view is
                // returned.
                newView.getHolder().addCallback(new SurfaceCallback(state));
                return newView;
            case 10:
                SurfaceView view = (SurfaceView) obj;
                view.getClass();
                Surface surface = view.getHolder().getSurface();
                // Nothing is attached when the holder has no surface, when the surface is invalid,
                // or when no player is stored.
                if (surface != null && surface.isValid()) {
                    PlayerService player = (PlayerService) state.getValue();
                    if (player != null) {
                        player.attachSurface(surface);
                    }
                }
                return unit;
            case 11:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 12:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 13:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 14:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 15:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 16:
                Category category = (Category) obj;
                category.getClass();
                // Keeps the current ChannelListState apart from the category passed to copy. The
                // null, false and 30 arguments are passed as they stand.
                state.setValue(ChannelListState.copy((ChannelListState) state.getValue(), category, null, false, false, false, 30));
                return unit;
            case 17:
                Station channel = (Station) obj;
                channel.getClass();
                PlayerService service = (PlayerService) state.getValue();
                if (service != null) {
                    String id = channel.id;
                    id.getClass();
                    // Launches FetchCall with the station id in the service's scope. When no
                    // service is stored, the call does nothing.
                    BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCall(service, id, null, (byte) 20));
                }
                return unit;
            case 18:
                Station selectedChannel = (Station) obj;
                selectedChannel.getClass();
                state.setValue(ChannelListState.copy((ChannelListState) state.getValue(), null, selectedChannel, false, false, false, 29));
                return unit;
            case 19:
                Station shownChannel = (Station) obj;
                shownChannel.getClass();
                // Stores only the station's id, not the station itself.
                state.setValue(shownChannel.id);
                return unit;
            case 20:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 21:
                // choosing ALL again with the same filter clears the selection
                ArticleFilter filter = (ArticleFilter) obj;
                filter.getClass();
                // Example: the state has query q and tags {a}, and a new ALL filter arrives with
                // query q and tags {a}; it is stored with an empty tag set. A filter with a
                // different mode, query or tag set is stored unchanged, and so is any filter when
                // the current tags are empty.
                state.setValue(filter.mode == FilterMode.ALL && !((Collection) ((ArticleFilter) state.getValue()).tags).isEmpty() && Intrinsics.areEqual(filter.query, ((ArticleFilter) state.getValue()).query) && Intrinsics.areEqual(filter.tags, ((ArticleFilter) state.getValue()).tags) ? filter.copy(filter.mode, filter.query, EmptySet.INSTANCE) : filter);
                return unit;
            case 22:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 23:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 24:
                ((String) obj).getClass();
                state.setValue((String) obj);
                return unit;
            case 25:
                ((Float) obj).getClass();
                // Returns the float produced by the function held in state, not Unit.
                return ((Number) ((Function1) state.getValue()).invoke((Float) obj)).floatValue();
            case 26:
                ((Boolean) obj).getClass();
                if (((Boolean) obj).booleanValue()) {
                    // true stores BACKUP and false stores null.
                    section = SettingsSection.BACKUP;
                }
                state.setValue(section);
                return unit;
            case 27:
                ((Function1) state.getValue()).invoke((ItemEvent) obj);
                return unit;
            default:
                ((DisplayOption) obj).getClass();
                state.setValue((DisplayOption) obj);
                return unit;
        }
    }
}
