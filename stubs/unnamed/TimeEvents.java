// Stand-in for Kotlin's Result.exceptionOrNull under a readable name, over the copy's FailureResult.
package unnamed;

public final class TimeEvents {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).cause : null;
    }
}
