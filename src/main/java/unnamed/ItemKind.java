package unnamed;

/**
 * What a shared or opened file is taken for: a stream playlist, code/image, or a document; also what it can be
 * opened as in the tools workspace (the names match WebViewMode's).
 */
public enum ItemKind {
    CODE,
    DOC,
    STREAM
}
