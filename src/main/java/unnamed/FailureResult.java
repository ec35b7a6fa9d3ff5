/*
 * Holds the Throwable of a failed operation as a value that can be checked with instanceof;
 * equality and hash follow the cause.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
   public final Throwable cause;

   public FailureResult(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FailureResult && Intrinsics.areEqual(this.cause, ((FailureResult) other).cause);
   }

   @Override
   public final int hashCode() {
      return this.cause.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.cause + ')';
   }
}
