// Stand-in for a value a copy receives.
package unnamed;

public class ReceivedValue {
}
