/*
 * An operation that reads a slot anchor from its first object argument and moves the slot editor
 * to that anchor's index.
 */
package unnamed;

public final class IndexedProcessor extends ComposeOperation {

    public static final IndexedProcessor DEFAULT = new IndexedProcessor(0, 1, 1);

    @Override
    public final void execute(OperationArgs lastRow, NodeApplier stringHeap, SlotEditor sink, RememberTracker cloneTable, OperationErrorContext indexHeap) {
        SlotAnchor entry = (SlotAnchor) lastRow.getObject(0);
        // A null anchor throws here, before the editor moves.
        entry.getClass();

        sink.advanceTo(sink.indexOf(entry));
    }

    public IndexedProcessor(int padding, int intCount, int objectCount) {
        super(padding, intCount, objectCount);
    }

}
