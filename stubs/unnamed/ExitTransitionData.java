// Stand-in for a parameter type of a Compose animation copy (ScaleFactorMapper); it is not read.
package unnamed;

public interface ExitTransitionData {
}
