// Stand-in for Compose ui's PainterNode under its minified name: y painter, z sizeToIntrinsics,
// A alignment, B contentScale, C alpha, D colorFilter.
package unnamed;

public class jq2 extends y92 {
    public hq2 y;
    public boolean z;
    public tp A;
    public x80 B;
    public float C;
    public ColorFilterHolder D;
}
