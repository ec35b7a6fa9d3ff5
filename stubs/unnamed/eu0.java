// Stand-in for Media3's ErrorStateDrmSession (a DRM session that only holds its failure) under its minified name.
package unnamed;

public final class eu0 implements dq0 {
    public final cq0 error;

    public eu0(cq0 error) {
        this.error = error;
    }
}
