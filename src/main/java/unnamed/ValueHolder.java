/*
 * A single final class that holds one target object and a byte tag, and implements many
 * single-method callback interfaces. Each method casts the target to the type it expects, and
 * methods shared by several uses switch on the tag to pick a branch. Some constructors fix the tag
 * (3, 4, 5, 19, 20) and one takes it from the caller. The methods cover controller connection
 * updates, session commands, list mapping, position-to-sample conversion, track list building,
 * buffer handling, listener events and listener removal from a shared registry. Callers must pair
 * each tag with the matching target type, or the cast in the called method throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.app.PendingIntent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import androidx.media3.common.TrackGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.google.common.collect.Lists;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Log;

public final class ValueHolder implements
    ControllerStubTask,
    SessionConsumer,
    RemoteSessionTask,
    ListMapper,
    PositionMapper,
    DelegateInfoProvider,
    TimedBufferConsumer,
    SessionStubTask,
    ListenerEvent,
    SessionCallback,
    TrackInfoFactory
{
    /**
     * Picks the branch in resolveRequest, applyUpdate, updateOffset and invoke; any value without
     * its own case falls to that method's default branch.
     */
    public final byte kind;
    /**
     * The single payload; each method casts it to the type its branch expects.
     */
    public final Object target;

    /**
     * Tag 3 routes invoke to add the frame counts of target into the stats listener.
     */
    public ValueHolder(EventTimeInfo owner, FrameCounters target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Tag 4 routes invoke to copy the load's data type into the stats listener.
     */
    public ValueHolder(EventTimeInfo owner, LoadInfo source, LoadData target, IOException exception, boolean flag) {
        this.kind = 4;
        this.target = target;
    }

    public ValueHolder(EventTimeInfo owner, Object target, long time) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * The caller must choose a tag whose branch expects the type of target in the methods this
     * instance will be called through.
     */
    public ValueHolder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object resolveRequest(SessionImpl request, ControllerRecord session, int index) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 21: {
                ImmediateResult result = ImmediateResult.DONE;
                SessionCallback listener = (SessionCallback) target;
                // A released request skips the callback and the result, but DONE is still
                // returned.
                if (!request.isReleased()) {
                    // The callback runs only after the thread check, so it always executes on the
                    // application thread.
                    request.verifyApplicationThread();
                    listener.accept2(request.session, session);
                    SessionUtil.sendResult(request, session, index, new CommandResult(0));
                }
                return result;
            }
            default: {
                return request.setMediaItems(session, AbstractEntryList.of((MediaEntry) target), -1, -9223372036854775807L);
            }
        }
    }

    public ValueHolder(int index, PendingIntent target) {
        this.kind = 19;
        this.target = target;
    }

    @Override
    public void notifyIndex(SessionBinder binder, int index) throws RemoteException {
        SessionToken token = (SessionToken) this.target;
        Bundle bundle = Bundle.EMPTY;
        binder.sendCommand(index, token);
    }

    /**
     * Tag 20 pairs a SessionToken target with notifyIndex.
     */
    public ValueHolder(SessionToken target) {
        this.kind = 20;
        Bundle bundle = Bundle.EMPTY;
        this.target = target;
    }

    @Override
    public DelegateInfo getDelegateInfo() {
        return ((DelegateInfoProvider) ((DelegateHolder) target).delegate).getDelegateInfo();
    }

    @Override
    public void applyUpdate(ControllerState controllerState) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 17: {
                ConnectionResult result = (ConnectionResult) target;
                SessionInterface binder = result.sessionBinder;
                MediaSessionBundle token = controllerState.token;
                ControllerHandle controller = controllerState.controller;
                if (controllerState.sessionBinder != null) {
                    Log.w("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    controller.release();
                } else {
                    AbstractEntryList itemButtons = result.mediaItemButtons;
                    Bundle sessionExtras = result.sessionExtras;
                    controllerState.sessionBinder = binder;
                    controllerState.playerInfo = result.playerInfo;
                    controllerState.sessionActivity = result.sessionActivity;
                    controllerState.sessionCommands = result.sessionCommands;
                    controllerState.playerCommandsFromSession = result.playerCommandsFromSession;
                    controllerState.playerCommandsFromPlayer = result.playerCommandsFromPlayer;
                    // Available commands are the intersection of what the session and the player
                    // allow.
                    PlayerCommands availableCommands = controllerState.intersectCommands(result.playerCommandsFromSession, result.playerCommandsFromPlayer);
                    controllerState.availableCommands = availableCommands;
                    AbstractEntryList customLayout = result.customLayout;
                    controllerState.customLayout = customLayout;
                    controllerState.buttonPreferences = result.buttonPreferences;
                    // Preferences are resolved first because the layout on the next line is built
                    // from them.
                    controllerState.resolvedPreferences = ControllerState.resolvePreferences(result.buttonPreferences, customLayout, controllerState.sessionCommands, availableCommands, sessionExtras);
                    controllerState.resolvedLayout = ControllerState.resolveLayout(controllerState.resolvedPreferences, controllerState.customLayout, result.sessionExtras, controllerState.sessionCommands, controllerState.availableCommands, result.interfaceVersion);
                    // Custom-action buttons keyed by their action
                    MapBuilder buttonsByAction = new MapBuilder(4);
                    for (int i = 0; i < itemButtons.size(); i++) {
                        ActionButton button = (ActionButton) itemButtons.get(i);
                        SessionToken command = button.command;
                        // Only buttons whose command has code 0 are keyed, by their action string.
                        if (command != null && command.code == 0) {
                            buttonsByAction.put(command.action, button);
                        }
                    }
                    controllerState.itemButtonsByAction = buttonsByAction.build(true);
                    MediaSession.Token platformToken = result.platformToken;
                    // Without a platform token in the result, the one from the original token's
                    // state is used; if both are null no platform controller is created.
                    if (platformToken == null) {
                        platformToken = token.state.token;
                    }
                    if (platformToken != null) {
                        controllerState.platformController = new MediaController(controllerState.context, platformToken);
                    }
                    try {
                        // If linking fails the controller is released and the method returns
                        // before connectedToken is set and before the connection is reported.
                        binder.asBinder().linkToDeath(controllerState.deathRecipient, 0);
                    } catch (RemoteException e) {
                        controller.release();
                        return;
                    }
                    SessionState info = token.state;
                    controllerState.connectedToken = new MediaSessionBundle(info.playerState, result.libraryVersion, result.interfaceVersion, info.title, result.sessionBinder, result.tokenExtras, platformToken, result.platformInfo);
                    controllerState.sessionExtras = sessionExtras;
                    // Connection is reported only on the controller's application looper and only
                    // once; the flag set next makes a repeat trip the assertion.
                    MediaUtil.checkStateAssert(Looper.myLooper() == controller.applicationHandler.getLooper());
                    MediaUtil.checkStateAssert(!controller.connectionNotified);
                    controller.connectionNotified = true;
                    ControllerFuture future = controller.future;
                    future.connected = true;
                    ControllerHandle pending = future.controller;
                    // The future completes now only if a controller is already attached; otherwise
                    // only the connected flag records the result.
                    if (pending != null) {
                        future.complete(pending);
                    }
                }
                return;
            }
            case 18: {
                PositionSnapshot snapshot = (PositionSnapshot) target;
                // Snapshots are ignored while disconnected or while sequences are still pending.
                if (controllerState.isConnected() && controllerState.pendingSequences.isEmpty()) {
                    PositionSnapshot current = controllerState.playerInfo.positionSnapshot;
                    // Only a newer snapshot in the same period or ad replaces the current one,
                    // e.g. current eventTime 100 and incoming 150 is applied, incoming 90 is
                    // dropped.
                    if (current.eventTime < snapshot.eventTime && PositionUtil.inSamePeriodOrAd(snapshot, current)) {
                        controllerState.playerInfo = controllerState.playerInfo.withPositionSnapshot(snapshot);
                    }
                }
                return;
            }
            default: {
                PendingIntent sessionActivity = (PendingIntent) target;
                // Objects.equals tolerates null on either side, so a null activity only counts as
                // a change when the stored one is not null.
                if (controllerState.isConnected() && !Objects.equals(controllerState.sessionActivity, sessionActivity)) {
                    controllerState.sessionActivity = sessionActivity;
                    ControllerHandle controller = controllerState.controller;
                    MediaUtil.checkStateAssert(Looper.myLooper() == controller.applicationHandler.getLooper());
                }
                return;
            }
        }
    }

    @Override
    public Object mapList(Object value, Object mapValue) {
        MappingSource source = (MappingSource) this.target;
        return Lists.transform((List) mapValue, new DelegatingFunction(source.mapper, value));
    }

    @Override
    public long clampPosition(long position) {
        StreamInfo info = (StreamInfo) this.target;
        long min = position * info.sampleRate / 1000000L;
        return Util.constrainValue(min, 0L, info.sampleCount - 1L);
    }

    @Override
    public void accept2(SessionHandle sessionHandle, ControllerRecord session) {
        ((EventSink) this.target).accept(sessionHandle);
    }

    @Override
    public RegularEntryList buildTracks(int rendererIndex, TrackGroup group, int[] sel) {
        SelectionConfig config = (SelectionConfig) this.target;
        EntryListBuilder builder = AbstractEntryList.builder();
        for (int i = 0; i < group.length; i++) {
            builder.add(new TrackInfo(rendererIndex, group, i, config, sel[i]));
        }
        return builder.build();
    }

    @Override
    public void updateOffset(long offset, ByteBuffer2 buffer) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 14: {
                FlowUtils.consume(offset, buffer, ((VideoStreamReader) target).outputs);
                return;
            }
            default: {
                FlowUtils.consume(offset, buffer, ((CaptionReader) target).outputs);
                return;
            }
        }
    }

    @Override
    public void invoke(Object resolvedRequest) {
        byte kind = this.kind;
        Object request = this.target;
        switch (kind) {
            case 3: {
                FrameCounters counters = (FrameCounters) request;
                StatsListener stats = (StatsListener) resolvedRequest;
                // Counts accumulate across calls rather than replacing earlier totals.
                stats.droppedFrames += counters.droppedCount;
                stats.renderedFrames += counters.renderedCount;
                return;
            }
            case 4: {
                LoadData loadData = (LoadData) request;
                StatsListener stats = (StatsListener) resolvedRequest;
                stats.lastDataType = loadData.dataType;
                return;
            }
            case 5: {
                return;
            }
            case 8: {
                ((PlayerListener) resolvedRequest).onCaptionGroup((CaptionGroup) request);
                return;
            }
            case 9: {
                ((PlayerListener) resolvedRequest).onPlaybackStateChanged(((PlayerHolder) request).player.playbackState);
                return;
            }
            case 10: {
                ((PlayerListener) resolvedRequest).onMetadata((MetadataEntry) request);
                return;
            }
            default: {
                ((PlayerListener) resolvedRequest).onCues((List) request);
                return;
            }
        }
    }

    public void dispatch(Object arg) {
        ((Function1) ((State) this.target).getValue()).invoke(arg);
    }

    public void removeListener() {
        // Builds a new list under the registry lock and swaps the reference, so the old list
        // object is not modified here.
        Function2 suspendFunction2 = (Function2) this.target;
        synchronized (ListenerRegistry.LOCK) {
            Iterable listeners = ListenerRegistry.listeners;
            ArrayList<Object> remaining = new ArrayList<>(IterableUtil.sizeHint(listeners));
            // Drops only the first entry equal to the listener
            boolean removed = false;
            // For [a, b, a], removing a yields [b, a]; if no entry matches, the contents stay the
            // same but a new list replaces the old one.
            for (Object entry : listeners) {
                boolean keep = true;
                if (!removed && Intrinsics.areEqual(entry, suspendFunction2)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(entry);
                }
            }
            ListenerRegistry.listeners = remaining;
        }
    }
}
