// Stand-in for Media3's MediaLoadData as ValueHolder reads it: its data type.
package unnamed;

public class LoadData {
    public int dataType;
}
