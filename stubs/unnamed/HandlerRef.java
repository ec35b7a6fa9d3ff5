// Stand-in for the reference holding a pointer-interop filter's motion handler.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class HandlerRef extends AtomicReference {
}
