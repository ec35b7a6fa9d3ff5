// Stand-in for the result a library copy's stream source opens.
package unnamed;

public class StreamResult {
}
