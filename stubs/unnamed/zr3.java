// Stand-in for Okio's Sink under its minified name: G is write, a is timeout.
package unnamed;

public interface zr3 {
    void G(long byteCount, vs source);

    n94 a();

    void close();

    void flush();
}
