/*
 * One Function1 that runs one of many small callbacks picked by kind, with first and second as
 * captured values and arg as the call's input. The meaning of first, second and arg, and the
 * return value, depend entirely on kind, so each value must be built with matching object types or
 * the casts fail. Branches emit events, register and remove listeners, place and draw layout
 * content, update state, and route motion events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bravonia.player.PlayerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SwitchedFunction implements Function1 {
	/**
	 * Picks the branch in invoke; any value above 28 falls through to the motion-event branch.
	 */
	public final byte kind;
	public final Object first;
	public final Object second;

	public SwitchedFunction(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object arg) {
		byte kind = this.kind;
		ScopedCallback scoped = null;
		Unit unit = Unit.INSTANCE;
		Object second = this.second;
		Object first = this.first;
		switch(kind) {
		// On completion, whatever the cause, the captured press event is offered to the channel;
		// the throwable is not inspected.
		case 0: {
			ResultChannel channel = (ResultChannel)first;
			PressEvent event = (PressEvent)second;
			Throwable cause = (Throwable)arg;
			channel.tryEmit(event);
			return unit;
		}
		case 1: {
			AccessibilityListener listener = (AccessibilityListener)first;
			AccessibilityManager manager = (AccessibilityManager)second;
			// Only ON_RESUME acts: the listener's state is synced with the manager before it is
			// registered, and the touch-exploration listener is handled the same way only when
			// present.
			if((LifecycleEvent)arg == LifecycleEvent.ON_RESUME) {
				listener.getClass();
				boolean enabled = manager.isEnabled();
				listener.enabledState.setValue(enabled);
				manager.addAccessibilityStateChangeListener(listener);
				TouchExplorationListener touchListener = listener.touchListener;
				if(touchListener != null) {
					boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
					touchListener.enabledState.setValue(touchExplorationEnabled);
					manager.addTouchExplorationStateChangeListener(touchListener);
				}
			}

			return unit;
		}
		case 2: {
			ScrollNode node = (ScrollNode)first;
			DragScope scope = (DragScope)second;
			long packed = ((PackedOffset)arg).packed;
			// The delta is negated for a reversed node before the axis is picked.
			long scaled = Offsets.times(node.isReversed() ? -1.0F : 1.0F, packed);
			// The packed offset holds x in the high and y in the low 32 bits
			float delta = Float.intBitsToFloat((int)(node.orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
			DragScope.dragBy(scope, node.scrollLogic.reverseIfNeeded(delta));
			return unit;
		}
		case 3: {
			LayoutState state = (LayoutState)first;
			GraphicsBlock block = (GraphicsBlock)second;
			ContentScope scope = (ContentScope)arg;
			// The block is wrapped and paired with the captured state; the content scope argument
			// is not used.
			return new ResultNode(state, new BlockWrapper(block, (byte)0));
		}
		case 4: {
			PopupLayout popup = (PopupLayout)first;
			PositionProvider provider = (PositionProvider)second;
			EffectScope scope = (EffectScope)arg;
			// The provider is set before updatePosition so the new position uses it.
			popup.setPositionProvider(provider);
			popup.updatePosition();
			return new EffectResult((byte)0);
		}
		case 5: {
			LayoutNode node = (LayoutNode)first;
			RememberedValue modifier = (RememberedValue)second;
			// The incoming modifier comes first and the captured one is chained after it.
			node.setModifier(((RememberedValue)arg).then(modifier));
			return unit;
		}
		case 6: {
			Session session = (Session)first;
			Request request = (Request)second;
			Cause cause = (Cause)arg;
			// Disposes and clears the session handle, then completes and clears the pending task;
			// each step is skipped when its field is already null.
			Handle handle = session.handle;
			if(handle != null) {
				handle.dispose();
			}

			session.handle = null;
			Cancellable task = request.task;
			if(task != null) {
				task.complete(unit);
			}

			request.task = null;
			return unit;
		}
		case 7: {
			BackHost host = (BackHost)first;
			BackEntry entry = (BackEntry)second;
			EffectScope scope = (EffectScope)arg;
			BackDispatcher dispatcher = host.dispatcher;
			// With a dispatcher the entry's callback is registered directly; otherwise a listener
			// wrapping the entry's handler is added to the handler's list and registered with the
			// registry's dispatcher.
			if(dispatcher != null) {
				BackDispatcher.register(dispatcher, entry.callback);
			} else {
				BackCallbackRegistry registry = host.registry;
				if(registry == null) {
					Errors.fail("Unreachable");
					return scoped;
				}

				BackHandler handler = entry.handler;
				handler.getClass();
				BackListenerAction action = new BackListenerAction(handler, null);
				BackListener listener = new BackListener(handler, action);
				handler.listeners.add(listener);
				BackDispatcher.register(registry.getDispatcher(), listener);
			}

			// The returned callback ties this host and entry together for the effect's scope.
			scoped = new ScopedCallback(host, entry, (byte)0);
			return scoped;
		}
		case 8: {
			Placeable placeable = (Placeable)first;
			LayerNode layer = (LayerNode)second;
			// Places at the origin, using the layer's block for the layer.
			PlacementScope.placeWithLayer((PlacementScope)arg, placeable, 0, 0, layer.layerBlock, 4);
			return unit;
		}
		case 9: {
			OutlinePath path = (OutlinePath)first;
			FillBrush brush = (FillBrush)second;
			ContentDrawScope scope = (ContentDrawScope)arg;
			// Content is drawn first so the outline path is painted on top of it.
			scope.drawContent();
			Drawing.drawPath(scope, path, brush, 0.0F, null, 60);
			return unit;
		}
		case 10: {
			OutlineNode node = (OutlineNode)first;
			FillBrush brush = (FillBrush)second;
			ContentDrawScope scope = (ContentDrawScope)arg;
			scope.drawContent();
			Drawing.drawPath(scope, node.path, brush, 0.0F, null, 60);
			return unit;
		}
		case 11: {
			CancelHook hook = (CancelHook)first;
			Waiter waiter = (Waiter)second;
			Throwable cause = (Throwable)arg;
			// On completion or cancellation the waiter is removed from the hook's queue.
			hook.queue.remove(waiter);
			return unit;
		}
		case 12: {
			IndicationState state = (IndicationState)first;
			FillBrush brush = (FillBrush)second;
			ContentDrawScope scope = (ContentDrawScope)arg;
			scope.drawContent();
			// The overlay rectangle is drawn over the content whenever either state is true.
			if((Boolean)state.shownState.getValue() || (Boolean)state.activeState.getValue()) {
				Drawing.drawRect(scope, brush, 0L, 0L, 0.0F, null, 126);
			}

			return unit;
		}
		case 13: {
			Registry registry = (Registry)first;
			RegistryEntry entry = (RegistryEntry)second;
			EntryKey key = (EntryKey)arg;
			key.getClass();
			// A later entry with the same key replaces the earlier one.
			registry.entries.put(key, entry);
			return unit;
		}
		case 14: {
			ResultChannel channel = (ResultChannel)first;
			HoverEvent event = (HoverEvent)second;
			Throwable cause = (Throwable)arg;
			channel.tryEmit(event);
			return unit;
		}
		case 15: {
			ViewHost host = (ViewHost)first;
			PendingRunnable runnable = (PendingRunnable)second;
			Throwable cause = (Throwable)arg;
			// Drops the pending runnable from the host's handler so it does not run after
			// completion.
			host.handler.removeCallbacks(runnable);
			return unit;
		}
		case 16: {
			IntHolder start = (IntHolder)first;
			IntHolder end = (IntHolder)second;
			Match match = (Match)arg;
			// -1 marks start as unset, so only the first match sets start, while end moves to each
			// match's exclusive end; for example, matches over 3..5 and 9..10 give start 3 and end
			// 11.
			if(start.value == -1) {
				start.value = match.getRange().first;
			}

			end.value = match.getRange().last + 1;
			return "";
		}
		case 17: {
			ObserverRegistry registry = (ObserverRegistry)first;
			Observer observer = (Observer)second;
			EffectScope scope = (EffectScope)arg;
			registry.observers.add(observer);
			registry.activeState.setValue(Boolean.TRUE);
			return new ScopedCallback(registry, observer, (byte)1);
		}
		case 18: {
			RestoredState state = (RestoredState)first;
			EffectScope scope = (EffectScope)arg;
			// The key is tracked while the effect is active; the returned callback pairs the state
			// with that key.
			state.keys.add(second);
			return new ScopedCallback(state, second, (byte)2);
		}
		case 19: {
			StateRegistry registry = (StateRegistry)first;
			StateSaver saver = (StateSaver)second;
			Map map = (Map)arg;
			return new RestoredState(registry, map, saver);
		}
		case 20: {
			Collector collector = (Collector)first;
			ItemKey key = (ItemKey)second;
			// Each call appends one item, so repeated values are kept as separate entries.
			collector.items.add(new CollectedItem(arg, key));
			return unit;
		}
		case 21: {
			String text = (String)first;
			Function0Type action = (Function0Type)second;
			SemanticsConfig config = (SemanticsConfig)arg;
			PropertyRef[] properties = SemanticsKeys.PROPERTIES;
			// Sets the text as the description and adds an action with a null label that runs the
			// given function through an adapter.
			config.set(SemanticsProperties.DESCRIPTION, Tokens.textList(text));
			ActionAdapter adapter = new ActionAdapter(action, (byte)4);
			config.set(SemanticsActions.ACTION, new AccessibilityAction(null, adapter));
			return unit;
		}
		case 22: {
			Cancellable job = (Deferred)first;
			ResultSink sink = (ResultSink)second;
			Outcome outcome = (Outcome)arg;
			// The job is cancelled before the outcome is sent on.
			job.cancel(null);
			sink.send(outcome);
			return unit;
		}
		case 23: {
			OffsetNode node = (OffsetNode)first;
			Placeable placeable = (Placeable)second;
			PlacementScope scope = (PlacementScope)arg;
			// The packed offset holds x in the high and y in the low 32 bits; for example, x 3 and
			// y 7 unpack to 3 and 7.
			long offset = ((PackedIntOffset)node.offsetProvider.invoke(scope)).packed;
			if(node.rtlAware) {
				PlacementScope.placeRelativeAt(scope, placeable, (int)(offset >> 32), (int)(offset & 0xffffffffL));
			} else {
				PlacementScope.placeWithLayer(scope, placeable, (int)(offset >> 32), (int)(offset & 0xffffffffL), null, 12);
			}

			return unit;
		}
		case 24: {
			OffsetModifierNode node = (OffsetModifierNode)first;
			Placeable placeable = (Placeable)second;
			PlacementScope scope = (PlacementScope)arg;
			boolean rtlAware = node.rtlAware;
			float offsetX = node.offsetX;
			if(rtlAware) {
				// Offsets are rounded to whole pixels; only the rtlAware branch uses relative
				// placement.
				PlacementScope.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
			} else {
				PlacementScope.place(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
			}

			return unit;
		}
		case 25: {
			Function2 function = (Function2)first;
			Host host = (Host)second;
			// The function receives the sample's payload and the host's current state value.
			function.invoke(((PointerSample)arg).payload, host.getState().value);
			return unit;
		}
		case 26: {
			State state = (MutableState)first;
			ArrayList list = (ArrayList)second;
			PlacementScope scope = (PlacementScope)arg;
			PlacementAction action = new PlacementAction(list, (byte)1);
			// The placing flag is raised only while the action places the listed items.
			scope.placing = true;
			action.invoke(scope);
			scope.placing = false;
			state.getValue();
			return unit;
		}
		case 27: {
			List list = (List)first;
			MutableState count = (MutableState)second;
			((Trigger)arg).getClass();
			// Grows the count by one per trigger, with the list size as the cap; for a list of 3
			// the count stops at 3.
			if(((Number)count.getValue()).intValue() < list.size()) {
				count.setValue(((Number)count.getValue()).intValue() + 1);
			}

			return unit;
		}
		case 28: {
			State serviceState = (MutableState)first;
			MutableState flagState = (MutableState)second;
			Boolean flag = (Boolean)arg;
			flag.getClass();
			PlayerService service = (PlayerService)serviceState.getValue();
			// With a service present, the request counter is advanced, the pending request cleared
			// and playback stopped; the flag is stored in every case.
			if(service != null) {
				service.requestCounter += 1L;
				service.pendingRequest = null;
				PlayerEngine player = service.player;
				if(player == null) {
					// A player that is not yet set raises an uninitialized-property error instead
					// of being skipped.
					Intrinsics.throwUninitializedPropertyAccessException("player");
					throw null;
				}

				player.stopPlayback();
			}

			flagState.setValue(flag);
			return unit;
		}
		default: {
			InteropFilter filter = (InteropFilter)first;
			HandlerRef ref = (HandlerRef)second;
			MotionEvent event = (MotionEvent)arg;
			// On a down action (masked value 0) the handler's boolean result sets the filter's
			// dispatch state; other actions call the handler without changing that state.
			if(event.getActionMasked() == 0) {
				filter.dispatchState = ((Boolean)((MotionHandler)ref.get()).invoke(event)).booleanValue() ? DispatchState.Dispatching
						: DispatchState.NotDispatching;
			} else {
				((MotionHandler)ref.get()).invoke(event);
			}

			return unit;
		}
		}
	}
}
