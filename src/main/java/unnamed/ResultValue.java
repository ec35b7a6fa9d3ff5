/*
 * Wraps a Kotlin Result value and compares and hashes it by the wrapped object. toString prints a
 * Failure with its own text and prints anything else as Success(value).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;

public final class ResultValue implements Serializable {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    /**
     * Returns the cause only when the result is a Failure, otherwise null.
     */
    public static final Throwable failureCause(Object result) {
        Failure failure = result instanceof Failure ? (Failure) result : null;
        if (failure != null) {
            return failure.exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ResultValue)) {
            return false;
        }
        Object otherValue = ((ResultValue) other).value;
        // Intrinsics.areEqual is used, so two wrappers around null are equal.
        if (Intrinsics.areEqual(this.value, otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return obj.toString();
        }
        return "Success(" + obj + ")";
    }
}
