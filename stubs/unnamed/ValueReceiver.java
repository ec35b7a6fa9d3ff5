// Stand-in for a copy's value receiver.
package unnamed;

public interface ValueReceiver {
    void receive(ReceivedValue value);
}
