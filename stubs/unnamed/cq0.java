// Stand-in for Media3's DrmSession.DrmSessionException (a failure with an error code) under its minified name.
package unnamed;

public class cq0 extends java.io.IOException {
    public final int errorCode;

    public cq0(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
