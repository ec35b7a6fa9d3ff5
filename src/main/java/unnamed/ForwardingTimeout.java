/*
 * Wraps another Timeout and hands each overridden call straight to it. Any Timeout returned by
 * a(), b(), d() or g() is whatever the delegate returns, never this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

// Passes every call on to the wrapped timeout.
public final class ForwardingTimeout extends Timeout {
   public Timeout delegate;

   public ForwardingTimeout(Timeout delegate) {
      // Throws NullPointerException on a null delegate before the field is assigned.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final Timeout a() {
      return this.delegate.a();
   }

   @Override
   public final Timeout b() {
      return this.delegate.b();
   }

   @Override
   public final long c() {
      return this.delegate.c();
   }

   @Override
   public final Timeout d(long value) {
      return this.delegate.d(value);
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final void throwIfReached() throws InterruptedIOException {
      this.delegate.throwIfReached();
   }

   @Override
   public final Timeout g(long duration) {
      // The duration reaches the delegate unchanged, and no unit conversion happens here.
      TimeUnit unit = TimeUnit.MILLISECONDS;
      unit.getClass();
      return this.delegate.g(duration);
   }
}
