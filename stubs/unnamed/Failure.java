// Stand-in for Kotlin's Result.Failure under a readable name.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
