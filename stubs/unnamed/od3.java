// Stand-in for Compose foundation's RowColumnParentData under a minified name: a is the weight, b fill.
package unnamed;

public class od3 {
    public float a;
    public boolean b = true;
}
