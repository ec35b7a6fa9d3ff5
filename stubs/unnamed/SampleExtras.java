// Stand-in for Media3's SampleQueue.SampleExtrasHolder under another name: a sample's offset, size and crypto data.
package unnamed;

public final class SampleExtras {
    public long offset;
    public int size;
    public Object cryptoData;
}
