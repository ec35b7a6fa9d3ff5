/*
 * Makes all four e02 methods a, e, g and i throw IllegalStateException carrying the stored
 * message; they are final, so subclasses cannot override them.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicPolicy implements e02 {

    /**
     * A null message makes each method throw NullPointerException from toString instead.
     */
    public final String message;

    public UnsupportedIntrinsicPolicy(String message) {
        this.message = message;
    }

    @Override 
    public final int a(el1 receiver, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override 
    public final int e(el1 receiver, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override 
    public final int g(el1 receiver, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override 
    public final int i(el1 receiver, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
