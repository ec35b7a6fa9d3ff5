package unnamed;

/** What a shared or opened file is taken for: a stream playlist, code/image, or a document. */
public enum ItemKind {
    CODE,
    DOC,
    STREAM
}
