// Stand-in for a further interface ValueHolder is declared with; it implements none of its members.
package unnamed;

public interface SessionConsumer {
}
