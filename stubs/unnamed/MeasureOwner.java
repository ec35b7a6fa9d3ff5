// Stand-in for the Compose owner of a measurer and its current measure parameters.
package unnamed;

public class MeasureOwner {
    public Measurer measurer;
    public MeasureParams measureParams;
}
