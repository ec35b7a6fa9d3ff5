// Stand-in for Kotlin's Result.Failure under a readable name: exception is the failure's cause.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
