/*
 * Adapts lifecycle events to several observer styles chosen by kind. Kind 0 calls the matching
 * DefaultObserver method and then forwards the event to an optional chained observer. Kind 1
 * removes itself on ON_START and calls d() on the SavedStateRegistry. Kind 2 tracks a session's
 * started state and destroys it. Any other kind runs the handlers from a CallbackInfo looked up by
 * the source's class.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleObserver {
   public final byte kind;
   public final Object target;
   public final Object delegate;

   public LifecycleObserverAdapter(ObserverSource source) {
      this.kind = (byte)3;
      this.target = source;
      CallbackInfoCache cache = CallbackInfoCache.INSTANCE;
      Class type = source.getClass();
      // CallbackInfo is reused per class from callbackMap; on a miss it comes from createInfo.
      CallbackInfo info = (CallbackInfo)cache.callbackMap.get(type);
      this.delegate = info == null ? cache.createInfo(type, null) : info;
   }

   /**
    * The registry is not stored; the lifecycle is kept so the adapter can unregister itself on
    * ON_DESTROY.
    */
   public LifecycleObserverAdapter(SessionObserver observer, BackCallbackRegistry registry, LifecycleSource lifecycle) {
      this.kind = (byte)2;
      this.target = observer;
      this.delegate = lifecycle;
   }

   public LifecycleObserverAdapter(Object target, Object delegate, byte kind) {
      this.kind = kind;
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public final void f(LifecycleOwner owner, LifecycleEvent event) {
      byte kind = this.kind;
      Object target = this.target;
      Object delegate = this.delegate;
      switch(kind) {
      case 0:
         DefaultObserver observer = (DefaultObserver)target;
         switch(event) {
         case ON_CREATE:
            observer.onCreate(owner);
            break;
         case ON_START:
            observer.onStart(owner);
            break;
         case ON_RESUME:
            observer.onResume(owner);
            break;
         case ON_PAUSE:
            observer.onPause(owner);
            break;
         case ON_STOP:
            observer.onStop(owner);
            break;
         case ON_DESTROY:
            observer.onDestroy(owner);
            break;
         case ON_ANY:
            // ON_ANY arriving here is reported through CoroutineLog.fail, and the chained observer
            // is not called.
            CoroutineLog.fail("ON_ANY must not been send by anybody");
            return;
         default:
            CoroutineLog.unreachable();
            return;
         }

         LifecycleObserver next = (LifecycleObserver)delegate;
         if (next != null) {
            next.f(owner, event);
         }
         return;
      case 1:
         // The adapter unregisters before calling d(), so it reacts only to the first ON_START.
         if (event == LifecycleEvent.ON_START) {
            ((LifecycleSource)target).removeObserver(this);
            ((SavedStateRegistry)delegate).d();
         }
         return;
      case 2:
         SessionObserver session = (SessionObserver)target;
         switch(event) {
         case ON_START:
            session.setStarted(true);
            break;
         case ON_STOP:
            session.setStarted(false);
            break;
         // Destroy tears down the session and unregisters the adapter; events other than start,
         // stop and destroy are ignored.
         case ON_DESTROY:
            session.destroy();
            ((LifecycleSource)delegate).removeObserver(this);
            break;
         default:
            break;
         }
         return;
      default:
         CallbackInfo info = (CallbackInfo)delegate;
         ObserverSource source = (ObserverSource)target;
         HashMap handlers = info.eventToHandlers;
         // Handlers for the event itself run before those registered under ON_ANY, and both
         // receive the actual event.
         CallbackInfo.invokeCallbacks((List)handlers.get(event), owner, event, source);
         CallbackInfo.invokeCallbacks((List)handlers.get(LifecycleEvent.ON_ANY), owner, event, source);
         return;
      }
   }
}
