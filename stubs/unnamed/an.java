// Stand-in for Compose ui's ruler value map under its minified name: a is the size; b, c and d are
// the parallel key, value and state arrays.
package unnamed;

public final class an {
    public int a;
    public Object[] b = new zb1[8];
    public float[] c = new float[8];
    public byte[] d = new byte[8];
}
