// Stand-in for the extra-field callback of Okio's local header reader. It reads nothing: the
// extended-timestamp field is left for readExtraFields to skip, so the times stay null.
package unnamed;

import kotlin.Unit;

public final class LocalExtraReader implements PairCallback {
    public LocalExtraReader(LittleEndianSource source, ObjectHolder modified, ObjectHolder accessed, ObjectHolder created) {
    }

    @Override
    public Object invoke(Object headerId, Object dataSize) {
        return Unit.INSTANCE;
    }
}
