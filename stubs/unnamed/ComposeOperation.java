// Stand-in for Compose runtime's change-list Operation (int and object argument counts) as the copies extend it.
package unnamed;

public abstract class ComposeOperation {
    public final int ints;
    public final int objects;

    public ComposeOperation(int padding, int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationErrorContext errorContext);
}
