package unnamed;

/** Bytes that a bench page exports, written to a cache file before they are shared or saved. */
public final class ExportBlob {
    public final byte[] bytes;

    public ExportBlob(byte[] bytes) {
        this.bytes = bytes;
    }
}
