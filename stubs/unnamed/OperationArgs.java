// Stand-in for Compose runtime's OpIterator (an operation's arguments).
package unnamed;

public interface OperationArgs {
    Object getObject(int index);
}
