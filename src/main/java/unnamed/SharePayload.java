package unnamed;

/** The bytes of a shared item, read in full, with the target kind it is handed to. */
public final class SharePayload {
    public final long id;
    public final String mimeType;
    public final String fileName;
    public final byte[] bytes;
    public final ItemKind kind;

    public SharePayload(long id, String mimeType, String fileName, byte[] bytes, ItemKind kind) {
        this.id = id;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.bytes = bytes;
        this.kind = kind;
    }
}
