// Stand-in for Okio's Source as the library copy InflaterSource implements it.
package unnamed;

public interface Source {
    long read(long byteCount, Buffer sink);

    Timeout getTimeout();

    void close();
}
