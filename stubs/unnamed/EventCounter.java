// Stand-in for a library copy's event counter under a readable name: an int that the pointer loop
// counts Main-pass events in.
package unnamed;

public class EventCounter {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
