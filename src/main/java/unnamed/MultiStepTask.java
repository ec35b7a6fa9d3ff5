/*
 * Bundles one of three deferred actions with its captured states; the constructor used fixes the
 * mode in state, and resume dispatches on it. Mode 0 assembles a ReaderSettings from flag, set and
 * interval states and hands it to a callback. Mode 1 builds a Station from trimmed text fields,
 * carrying cached details from the old entry only when the address is unchanged. Mode 2 removes a
 * station by id from a list state, passes the result to PlaylistUtils, may launch a FetchCall, and
 * clears the last state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiStepTask implements Function0Type {
    public final MutableState flowA;
    public final MutableState flowB;
    public final MutableState flowC;
    public final MutableState flowD;
    /**
     * The meaning of firstArg, secondArg and valueC depends on state; each constructor documents
     * what it stores in them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object valueC;
    /**
     * 0 builds ReaderSettings, 1 builds a Station, and any other value (2 from the third
     * constructor) removes a Station.
     */
    public final byte state;

    /**
     * Mode 0: valueC holds the first interval and flowD the second, both MutableIntState.
     */
    public MultiStepTask(Function1 initializer, List list, MutableState flagState, MutableState flagState2, MutableState flagState3, MutableIntState interval, MutableIntState interval2) {
        this.state = 0;
        this.firstArg = initializer;
        this.secondArg = list;
        this.flowA = flagState;
        this.flowB = flagState2;
        this.flowC = flagState3;
        this.valueC = interval;
        this.flowD = interval2;
    }

    /**
     * Mode 2: firstArg is the station to remove, secondArg the scope used for launching, valueC
     * the SettingsStore.
     */
    public MultiStepTask(Station entry, CoroutineScope taskScope, MutableState flagState, SettingsStore settingsStore, MutableState flagState2, MutableState flagState3, MutableState flagState4) {
        this.state = 2;
        this.firstArg = entry;
        this.secondArg = taskScope;
        this.flowA = flagState;
        this.valueC = settingsStore;
        this.flowB = flagState2;
        this.flowC = flagState3;
        this.flowD = flagState4;
    }

    /**
     * Mode 1: the entry goes to secondArg and the callback to firstArg, the reverse of the
     * parameter order; valueC holds a fourth text state.
     */
    public MultiStepTask(Station entry, Function1 initializer, MutableState flagState, MutableState flagState2, MutableState flagState3, MutableState flagState4, MutableState flagState5) {
        this.state = 1;
        this.secondArg = entry;
        this.firstArg = initializer;
        this.flowA = flagState;
        this.flowB = flagState2;
        this.flowC = flagState3;
        this.valueC = flagState4;
        this.flowD = flagState5;
    }

    @Override
    public final Object resume() {
        byte b = this.state;
        State stateC = this.flowC;
        Unit unit = Unit.INSTANCE;
        MutableState stateD = this.flowD;
        MutableState stateB = this.flowB;
        Object valueC = this.valueC;
        State stateA = this.flowA;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (b) {
            case 0: {
                Function1 initializer = (Function1) firstArg;
                List list = (List) secondArg;
                MutableIntState interval = (MutableIntState) valueC;
                MutableIntState interval2 = (MutableIntState) stateD;
                // Both intervals are multiplied by 60, so a stored 5 becomes 300; the selected set
                // is copied into a new list, so the settings do not share the live set.
                initializer.invoke(
                        new ReaderSettings(
                                (Boolean) stateA.getValue(),
                                CollectionsKt.toList((Iterable) (Set) stateB.getValue()),
                                list,
                                (Boolean) stateC.getValue(),
                                interval.getIntValue() * 60,
                                interval2.getIntValue() * 60));
                return unit;
            }
            case 1: {
                Station entry = (Station) secondArg;
                Function1 initializer = (Function1) firstArg;
                State stateQ = (MutableState) valueC;
                String trimmedUrl = StringsKt.trim((String) stateA.getValue()).toString();
                // A null entry, as when creating a new station, makes isSameUrl false, so no
                // cached fields are carried over.
                boolean isSameUrl = entry != null && Intrinsics.areEqual(trimmedUrl, entry.sourceUrl);
                PlaylistParser idGenerator = PlaylistParser.INSTANCE;
                // The id is computed from the address text rather than kept from the old entry.
                String fingerprint = PlaylistParser.makeId(StringsKt.trim(trimmedUrl).toString());
                String title = StringsKt.trim((String) stateB.getValue()).toString();
                String trimmedSource = StringsKt.trim((String) stateC.getValue()).toString();
                // Blank optional fields become null rather than empty strings.
                String source = StringsKt.isBlank(trimmedSource) ? null : trimmedSource;
                String raw = StringsKt.trim((String) stateQ.getValue()).toString();
                String extra = StringsKt.isBlank(raw) ? null : raw;
                // Cached details of the old entry are only carried over when its address is unchanged
                String url = isSameUrl && entry != null ? entry.resolvedUrl : null;
                String mastertype = isSameUrl && entry != null ? entry.masterType : null;
                String subtype = isSameUrl && entry != null ? entry.subtype : null;
                StationType type = (StationType) stateD.getValue();
                initializer.invoke(
                        new Station(fingerprint, title, trimmedUrl, source, extra, url, mastertype, subtype, type));
                return unit;
            }
            default: {
                Station entry = (Station) firstArg;
                String id = entry.id;
                CoroutineScope taskScope = (CoroutineScope) secondArg;
                SettingsStore settingsStore = (SettingsStore) valueC;
                Iterable pending = (List) stateA.getValue();
                // Builds a new list holding every station whose id differs, so all entries sharing
                // the removed id are dropped and the state's own list is left untouched.
                ArrayList updated = new ArrayList();
                for (Object item : pending) {
                    if (!Intrinsics.areEqual(((Station) item).id, id)) {
                        updated.add(item);
                    }
                }
                PlaylistUtils.updatePlaylistQueue(taskScope, settingsStore, stateB, updated);
                MutableState selected = this.flowC;
                // A FetchCall is started only when the removed id is in the selected set; launch
                // returns at once, so resume does not wait for it.
                if (((Set) selected.getValue()).contains(id)) {
                    BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCall(settingsStore, entry, selected, null, (byte) 18));
                }
                // flowD is cleared last, after the queue update and any launch have been started.
                stateD.setValue(null);
                return unit;
            }
        }
    }
}
