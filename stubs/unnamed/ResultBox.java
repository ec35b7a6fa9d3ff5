// Stand-in for Kotlin's Result.Failure factory (ResultKt.createFailure), which Kotlin code cannot call, for o14.
package unnamed;

import kotlin.ResultKt;

public final class ResultBox {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
