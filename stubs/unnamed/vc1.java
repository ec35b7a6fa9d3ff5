// Stand-in for OkHttp's Http1ExchangeCodec under its minified name: c.n is its sink, d its state.
package unnamed;

public final class vc1 {
    public Streams c;
    public int d;

    public static final class Streams {
        public Object n;
    }
}
