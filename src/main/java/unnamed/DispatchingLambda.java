/*
 * Routes one Function1.invoke call to one of twenty-nine numbered behaviours or a default, chosen
 * by the byte given at construction. They include list and pager scrolling, drawer offsets,
 * immersive full-screen mode, recomposer shutdown, state saving, graphics layer updates and
 * snapshot read tracking. Each branch casts the captured target and the input to the types it
 * expects and returns a computed value or Unit.INSTANCE. Both fields are final, so every change a
 * branch makes lands on the target object.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.bravonia.player.PlayerService;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 that serves many small callbacks. dispatcher picks the branch, and target is the
 * captured object cast per branch. A mismatched pair fails with ClassCastException.
 */
public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 reaches the default branch.
     */
    public final byte dispatcher;
    public final Object target;

    public DispatchingLambda(Object target, byte b) {
        this.dispatcher = b;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        Object target = this.target;
        switch (this.dispatcher) {
            case 0:
                // Returns the captured target unchanged and ignores the input.
                return target;
            case 1: {
                ScrollListState listState = (ScrollListState) target;
                float consumed = 0.0F;
                // The input is negated so the pending scroll moves opposite to the gesture; the
                // return value is negated back.
                float distance = -(Float) input;
                // A negative distance needs canScrollForward and a positive one canScrollBackward;
                // otherwise nothing is consumed and 0 is returned.
                if ((!(distance < 0.0F) || listState.canScrollForward()) && (!(distance > 0.0F) || listState.canScrollBackward())) {
                    if (!(Math.abs(listState.pendingScroll) <= 0.5F)) {
                        Checks.illegalState("entered drag with non-zero pending scroll");
                    }
                    listState.dragStarted = true;
                    // Fractions accumulate, and only once the total passes half a pixel is a
                    // rounded whole-pixel delta applied, so 0.3 plus 0.3 gives 0.6 and rounds to
                    // 1.
                    if (Math.abs(listState.pendingScroll += distance) > 0.5F) {
                        float preScroll = listState.pendingScroll;
                        int delta = Math.round(preScroll);
                        // A null from withScrollDelta, or a failed shift of the approach layout,
                        // sends control to the forced remeasure branch below.
                        ListLayoutInfo scrolled = ((ListLayoutInfo) listState.layoutInfoState.getValue()).withScrollDelta(delta, !listState.lookaheadOccurred);
                        ListLayoutInfo result = null;
                        if (scrolled != null) {
                            // When an approach layout exists it must shift too; if it cannot, the
                            // main shift is dropped as well.
                            ListLayoutInfo approach = listState.approachLayoutInfo;
                            if (approach != null) {
                                ListLayoutInfo scrolledApproach = approach.withScrollDelta(delta, true);
                                if (scrolledApproach != null) {
                                    listState.approachLayoutInfo = scrolledApproach;
                                    result = scrolled;
                                }
                            } else {
                                result = scrolled;
                            }
                        }
                        if (result != null) {
                            listState.applyMeasureResult(result, listState.lookaheadOccurred, true);
                            listState.placementInvalidator.setValue(Unit.INSTANCE);
                            // preScroll minus the current pending value is the amount applied by
                            // this step, which is what prefetch is told.
                            listState.notifyPrefetch(preScroll - listState.pendingScroll, result);
                        } else {
                            TreeNode remeasurement = listState.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            listState.notifyPrefetch(preScroll - listState.pendingScroll, listState.layoutInfo());
                        }
                    }
                    // Pending scroll still above half a pixel after layout counts as unconsumed:
                    // with distance 10 and 4 left over, 6 is reported and the pending value is
                    // cleared.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5F)) {
                        distance -= listState.pendingScroll;
                        listState.pendingScroll = 0.0F;
                    }
                    consumed = distance;
                }
                return -consumed;
            }
            case 2: {
                SaveableRegistry registry = (SaveableRegistry) target;
                // A null registry accepts every value as saveable.
                return registry != null ? registry.canBeSaved(input) : true;
            }
            case 3:
                ((Disposer) target).dispose();
                return Unit.INSTANCE;
            case 4:
                return ((IndexLookup) target).lookup((Integer) input);
            case 5:
                ((PendingResult) target).resolve(null);
                return Unit.INSTANCE;
            case 6: {
                // Returns the drawer's horizontal offset packed into the high 32 bits with y left
                // at 0. While the offset is NaN, a drawer whose committed value is not Open sits a
                // full drawerWidth to the left, for example at -300 for a 300 px width, and an
                // open one at 0.
                DrawerStateHolder drawer = (DrawerStateHolder) target;
                DensityScope density = (DensityScope) input;
                DraggableAnchorState anchorState = drawer.anchorState;
                float current = anchorState.getOffsetState().g();
                int offsetX = 0;
                if (!Float.isNaN(current)) {
                    offsetX = MathKt.roundToInt(current);
                } else if ((DrawerPosition) anchorState.getCommittedValue().getValue() != DrawerPosition.Open) {
                    offsetX = -density.roundToPx(DrawerSizes.drawerWidth);
                }
                return new PackedOffset((long) offsetX << 32);
            }
            case 7:
                ((EventCollector) target).add((CollectedEvent) input);
                // Reports true once the event is added.
                return Boolean.TRUE;
            case 8: {
                ScrollDeltaHandler handler = (ScrollDeltaHandler) target;
                float delta = (Float) input;
                PagedScrollState state = handler.state;
                // Turns a pixel delta into whole pages; a delta of 250 with pages of 100 gives
                // 2.5, which rounds to 3, and a page size of 0 means no movement. The target index
                // is then clamped.
                int steps = MathKt.roundToInt(state.pageSize() != 0 ? delta / state.pageSize() : 0.0F);
                int index = state.clampIndex(state.currentIndex() + steps);
                state.indexState.setIntValue(index);
                return Unit.INSTANCE;
            }
            case 9: {
                // Puts the activity into immersive mode and returns an OrientationRestorer holding
                // the controller, the activity and the orientation requested before. With a null
                // activity every step is skipped and the restorer gets nulls.
                Activity activity = (Activity) target;
                // The orientation is read before it is changed, so the restorer receives the
                // earlier value.
                Integer previousOrientation = activity != null ? Integer.valueOf(activity.getRequestedOrientation()) : null;
                if (activity != null) {
                    activity.setRequestedOrientation(6);
                }
                Window window;
                if (activity != null) {
                    window = activity.getWindow();
                } else {
                    window = null;
                }
                ControllerHolder holder = null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    holder = new ControllerHolder(0);
                    InsetsHolder insetsHolder = new InsetsHolder(decorView);
                    int sdk = Build.VERSION.SDK_INT;
                    // API 35 and up gets Api35Controller, 30 to 34 the mode 1 controller, and
                    // older versions mode 0.
                    if (sdk >= 35) {
                        holder.controller = new Api35Controller(window, insetsHolder, (byte) 1);
                    } else if (sdk >= 30) {
                        holder.controller = new SystemBarsController(window, insetsHolder, (byte) 1);
                    } else {
                        holder.controller = new SystemBarsController(window, insetsHolder, (byte) 0);
                    }
                }
                if (holder != null) {
                    SystemBarsController controller = (SystemBarsController) holder.controller;
                    controller.enableImmersiveMode();
                    // Mode 0 walks single-bit types from 1 to 512 and acts on those in the 0x207
                    // mask, mapping type 1 to flag 4 and type 2 to flag 2. Other modes pass the
                    // same mask, 519 in decimal, to the platform WindowInsetsController.
                    switch (controller.mode) {
                        case 0:
                            // hide status bars, navigation bars and caption bar through system UI flags
                            for (int type = 1; type <= 512; type <<= 1) {
                                if ((0x207 & type) != 0) {
                                    if (type != 1) {
                                        if (type != 2) {
                                            if (type == 8) {
                                                ((InsetsHolder) ((InsetsHolder) controller.controller).delegate).hideKeyboard();
                                            }
                                        } else {
                                            controller.addSystemUiFlags(2);
                                        }
                                    } else {
                                        controller.addSystemUiFlags(4);
                                    }
                                }
                            }
                            break;
                        default:
                            ((WindowInsetsController) controller.controller).hide(519);
                            break;
                    }
                }
                return new OrientationRestorer(holder, activity, previousOrientation, (byte) 2);
            }
            case 10: {
                // Only builds a DisposeAction around the service; nothing on the service is called
                // here.
                PlayerService service = (PlayerService) target;
                return new DisposeAction(service, (byte) 9);
            }
            case 11: {
                // Forwards the motion event to the filter's handler.
                TouchFilter filter = (TouchFilter) target;
                MotionEvent event = (MotionEvent) input;
                ((TouchHandler) filter.handler()).invoke(event);
                return Unit.INSTANCE;
            }
            case 12:
                ((PendingContinuation) target).resumeWith(input);
                return Unit.INSTANCE;
            case 13: {
                // Wraps the effect job's cause in a CancellationException. If a runner job exists,
                // the phase becomes ShuttingDown, the job is cancelled with that exception, the
                // pending continuation is dropped and a ShutdownCallback is attached for
                // completion. Otherwise the exception becomes closeCause and the phase goes
                // straight to ShutDown.
                RecomposerCore recomposer = (RecomposerCore) target;
                Throwable cause = (Throwable) input;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Holding stateLock keeps the phase update, the cancellation and the field writes
                // together for any other code that takes the same lock.
                synchronized (recomposer.stateLock) {
                    JobHandle job = recomposer.runnerJob;
                    if (job != null) {
                        PhaseFlow stateFlow = recomposer.stateFlow;
                        stateFlow.update(null, RecomposerPhase.ShuttingDown);
                        job.cancel(cancellation);
                        recomposer.pendingContinuation = null;
                        job.invokeOnCompletion(new ShutdownCallback(recomposer, cause, (byte) 3));
                    } else {
                        recomposer.closeCause = cancellation;
                        PhaseFlow stateFlow = recomposer.stateFlow;
                        stateFlow.update(null, RecomposerPhase.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((ValueReceiver) target).receive((ReceivedValue) input);
                return Unit.INSTANCE;
            case 15: {
                // Saves a SnapshotState as a SavedStateValue that pairs the saver's output with
                // the state's policy. A null value is stored as null without calling the saver,
                // and any other StateValue fails the requirement.
                StateSaver saver = (StateSaver) target;
                StateValue state = (StateValue) input;
                Object result = null;
                if (state instanceof SnapshotState) {
                    SnapshotState snapshotState = (SnapshotState) state;
                    if (snapshotState.getValue() != null) {
                        Object value = snapshotState.getValue();
                        result = saver.save(value);
                    }
                    ModePolicy policy = snapshotState.policy();
                    result = new SavedStateValue(result, policy);
                } else {
                    Errors.requireFailed("Failed requirement.");
                }
                return result;
            }
            case 16:
                ((CoordinatesHolder) target).coordinates = (NodeCoordinates) input;
                return Unit.INSTANCE;
            case 17: {
                // Uses the holder's parent registry, and a missing one accepts every value.
                SaveableRegistry registry = ((SaveableRegistryHolder) target).parentRegistry;
                return registry != null ? registry.canBeSaved(input) : true;
            }
            case 18: {
                // Applies a scroll delta in whole pixels and carries the fraction in remainder.
                // With value 10, remainder 0.3 and delta 2.4, absolute is 12.7, consumed 2.7
                // rounds to 3, value becomes 13, remainder -0.3, and 2.4 is returned.
                ScrollValueState scrollState = (ScrollValueState) target;
                float delta = (Float) input;
                FloatState value = scrollState.value;
                float absolute = value.floatValue() + delta + scrollState.remainder;
                float clamped = RangesKt.coerceIn(absolute, 0.0F, scrollState.maxValue.floatValue());
                boolean inBounds = absolute == clamped;
                float consumed = clamped - value.floatValue();
                int rounded = Math.round(consumed);
                value.setFloatValue(value.floatValue() + rounded);
                scrollState.remainder = consumed - rounded;
                // When clamping occurred only the part that fit is reported: value 95, max 100 and
                // delta 10 return 5.
                return inBounds ? delta : consumed;
            }
            case 19: {
                OffsetMapper mapper = (OffsetMapper) target;
                PackedPoint point = (PackedPoint) input;
                // Passes the packed point, with the mapper's source and destination, to transform
                // and wraps the packed result.
                long mapped = mapper.transform(mapper.source, point.packed, mapper.destination);
                return new PackedPoint(mapped);
            }
            case 20: {
                // Updates the selection at the pointer's position only when the field is focused,
                // its text is non-empty and its layout has coordinates, and consumes the change
                // only in that case.
                SelectionGestureHandler handler = (SelectionGestureHandler) target;
                PointerChange change = (PointerChange) input;
                long position = change.position;
                TextFieldStateHolder state = (TextFieldStateHolder) handler.textState;
                boolean consumed = false;
                if (state.isFocused() && state.textValue().annotatedString.text.length() != 0) {
                    TextLayoutHolder layout = state.layoutState;
                    if (layout != null && layout.layoutCoordinates() != null) {
                        handler.updateSelection(state.textValue(), position, false, ModePolicy.defaultMode);
                        consumed = true;
                    }
                }
                if (consumed) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                SemanticsBlock block = (SemanticsBlock) target;
                SemanticsProps.apply((SemanticsReceiver) input, block.value);
                return Unit.INSTANCE;
            }
            case 22: {
                // Appends the source's current value to the input list and reports true.
                FloatSource source = (FloatSource) target;
                ((List) input).add((Float) source.current());
                return true;
            }
            case 23:
                return ((ValueProvider) target).get();
            case 24: {
                ShadowProperties shadow = (ShadowProperties) target;
                LayerScope layer = (LayerScope) input;
                // Elevation is three times the layer's density, so a density of 2 gives 6.
                layer.setShadowElevation(layer.densityHolder.density() * 3.0F);
                layer.setShape(shadow.shape);
                layer.setClip(shadow.clip);
                layer.setAmbientShadowColor(shadow.ambientColor);
                layer.setSpotShadowColor(shadow.spotColor);
                return Unit.INSTANCE;
            }
            case 25: {
                // Copies every captured property onto the layer. Fields written directly are
                // compared first, and only a change sets the matching bit in changedFlags, so a
                // new rotationZ adds 0x400. Color filter and render effect use null-safe equality.
                LayerProperties properties = (LayerProperties) target;
                LayerScope layer = (LayerScope) input;
                layer.setScaleX(properties.scaleX);
                layer.setScaleY(properties.scaleY);
                layer.setAlpha(properties.alpha);
                float translationX = properties.translationX;
                if (layer.translationX != translationX) {
                    layer.changedFlags = 8 | layer.changedFlags;
                    layer.translationX = translationX;
                }
                float translationY = properties.translationY;
                if (layer.translationY != translationY) {
                    layer.changedFlags |= 0x10;
                    layer.translationY = translationY;
                }
                layer.setShadowElevation(properties.shadowElevation);
                float rotationX = properties.rotationX;
                if (layer.rotationX != rotationX) {
                    layer.changedFlags |= 0x100;
                    layer.rotationX = rotationX;
                }
                float rotationY = properties.rotationY;
                if (layer.rotationY != rotationY) {
                    layer.changedFlags = 0x200 | layer.changedFlags;
                    layer.rotationY = rotationY;
                }
                float rotationZ = properties.rotationZ;
                if (layer.rotationZ != rotationZ) {
                    layer.changedFlags |= 0x400;
                    layer.rotationZ = rotationZ;
                }
                float cameraDistance = properties.cameraDistance;
                if (layer.cameraDistance != cameraDistance) {
                    layer.changedFlags |= 0x800;
                    layer.cameraDistance = cameraDistance;
                }
                layer.setTransformOrigin(properties.transformOrigin);
                layer.setShape(properties.shape);
                layer.setClip(properties.clip);
                layer.setAmbientShadowColor(properties.ambientShadowColor);
                layer.setSpotShadowColor(properties.spotShadowColor);
                int compositingStrategy = properties.compositingStrategy;
                if (layer.compositingStrategy != compositingStrategy) {
                    layer.changedFlags |= 0x8000;
                    layer.compositingStrategy = compositingStrategy;
                }
                int blendMode = properties.blendMode;
                if (layer.blendMode != blendMode) {
                    layer.changedFlags |= 0x80000;
                    layer.blendMode = blendMode;
                }
                ColorFilterValue colorFilter = properties.colorFilter;
                if (!Intrinsics.areEqual(layer.colorFilter, colorFilter)) {
                    layer.changedFlags |= 0x40000;
                    layer.colorFilter = colorFilter;
                }
                RenderEffectValue renderEffect = properties.renderEffect;
                if (!Intrinsics.areEqual(layer.renderEffect, renderEffect)) {
                    layer.changedFlags |= 0x100000;
                    layer.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Records one watched object. The first goes into soleWatchedObject, a second
                // moves both into a new WatchSet and clears the single slot, and later ones join
                // the set, so the slot and the set are never both filled.
                SubscriptionManager manager = (SubscriptionManager) target;
                SnapshotHandle snapshot = manager.snapshot;
                if (!Intrinsics.areEqual(manager.snapshot, snapshot)) {
                    RuntimeChecks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = manager.watchSet;
                Object soleWatched = manager.soleWatchedObject;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.soleWatchedObject = input;
                    } else {
                        WatchSet emptySet = ScatterSets.emptySet;
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleWatched);
                        newSet.add(input);
                        manager.watchSet = newSet;
                        manager.soleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        RuntimeChecks.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(input);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Under observer.lock, records the input as read by the map's current scope. The
                // scope's ReadSet is created and registered on its first read so later reads reuse
                // it.
                ReadObserver observer = (ReadObserver) target;
                synchronized (observer.lock) {
                    ScopeMap map = observer.currentMap;
                    Object scope = map.currentScope;
                    int token = map.currentToken;
                    ReadSet reads = map.currentScopeReads;
                    if (reads == null) {
                        reads = new ReadSet();
                        map.currentScopeReads = reads;
                        map.scopeToValues.put(scope, reads);
                    }
                    map.recordRead(input, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Function2 callback = (Function2) target;
                Converter converter = VectorConverters.defaultConverter;
                AnimationValue animation = (AnimationValue) input;
                // Calls the callback with the animation's current value and its velocity,
                // converted from vector form by the default converter.
                callback.invoke(animation.valueState.getValue(), converter.convertFromVector.invoke(animation.velocityVector));
                return Unit.INSTANCE;
            }
            default:
                // Any other dispatcher value returns the target's toPx of 56 and ignores the
                // input.
                return ((DensityScope) target).toPx(56.0F);
        }
    }

    public DispatchingLambda(Object target, Object unused, byte b) {
        this.dispatcher = b;
        this.target = target;
    }
}
