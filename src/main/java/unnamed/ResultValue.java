package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ResultValue implements Serializable {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    /**
     * Returns the cause only when the result is a qb3, otherwise null.
     */
    public static final Throwable failureCause(Object result) {
        qb3 failure = result instanceof qb3 ? (qb3) result : null;
        if (failure != null) {
            return failure.k;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ResultValue)) {
            return false;
        }
        Object otherValue = ((ResultValue) other).value;
        if (Intrinsics.areEqual(this.value, otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Failures print themselves, and any other value is wrapped as Success(...).
        if (obj instanceof qb3) {
            return obj.toString();
        }
        return "Success(" + obj + ")";
    }
}
