/*
 * Runs block on a value read from a scope inside a coroutine. invoke makes a fresh instance
 * through create, which stores the scope in value, and then runs invokeSuspend on that instance.
 * invokeSuspend rethrows a failed resume result, casts the stored scope to u33 and passes its c()
 * result to block. Kind 0 behaves the same as every other kind.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Suspend lambda that passes the scope's current value to {@code block}. */
public final class SuspendBlockLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final byte kind;
    public final Function1 block;

    public SuspendBlockLambda(Continuation completion, Function1 block, byte b) {
        super(2, completion);
        this.kind = b;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendBlockLambda lambda;
        byte b = this.kind;
        Function1 block = this.block;
        switch (b) {
            case 0:
                // Kind 0 stays 0 and any other kind becomes 1. The new instance shares the same
                // block reference.
                lambda = new SuspendBlockLambda(completion, block, (byte) 0);
                lambda.value = value;
                break;
            default:
                lambda = new SuspendBlockLambda(completion, block, (byte) 1);
                lambda.value = value;
                break;
        }
        return lambda;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        wy2 scope = (wy2) receiver;
        Continuation completion = (Continuation) continuation;
        switch (b) {
            case 0:
                // Each call builds a new instance, so the stored value is never shared between
                // invocations.
                return ((SuspendBlockLambda) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((SuspendBlockLambda) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        Function1 block = this.block;
        ResultKt.throwOnFailure(result);
        // value is set only by create, so this instance must come from create; a null scope would
        // fail when c() is called.
        wy2 scope = (wy2) this.value;
        switch (b) {
            case 0:
                return block.invoke(((u33) scope).c());
            default:
                return block.invoke(((u33) scope).c());
        }
    }
}
