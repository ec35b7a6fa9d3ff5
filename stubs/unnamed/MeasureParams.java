// Stand-in for the parameters a Compose measurer measures with.
package unnamed;

public class MeasureParams {
}
