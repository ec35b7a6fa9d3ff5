package unnamed;

/** A shared item read into memory, waiting to be handed to the tools page of its target mode. */
public final class PendingFile {
    public final long id;
    public final ItemKind target;
    public final String name;
    public final String mimeType;
    public final byte[] bytes;

    public PendingFile(long id, ItemKind target, String name, String mimeType, byte[] bytes) {
        this.id = id;
        this.target = target;
        this.name = name;
        this.mimeType = mimeType;
        this.bytes = bytes;
    }
}
