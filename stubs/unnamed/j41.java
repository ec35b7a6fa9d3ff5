// Stand-in for Okio's ForwardingTimeout under its minified name: e is the delegate.
package unnamed;

public final class j41 extends n94 {
    public n94 e;

    public j41(n94 delegate) {
        this.e = delegate;
    }
}
