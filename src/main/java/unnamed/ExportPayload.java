package unnamed;

/** One file received from a bench page's export: its bytes, file name and MIME type. */
public final class ExportPayload {
    public final byte[] bytes;
    public final String fileName;
    public final String mimeType;

    public ExportPayload(byte[] bytes, String fileName, String mimeType) {
        this.bytes = bytes;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
