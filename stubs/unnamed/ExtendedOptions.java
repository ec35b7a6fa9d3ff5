// Stand-in for the options object that ExtendedOptionsHolder (a Compose ui node copy) holds.
package unnamed;

public class ExtendedOptions {
}
