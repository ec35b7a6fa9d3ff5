// Stand-in for a coroutines copy's outcome value.
package unnamed;

public class Outcome {
}
