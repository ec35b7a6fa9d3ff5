package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one running job of a kind; a new one replaces (and cancels) the previous. */
public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference();
}
