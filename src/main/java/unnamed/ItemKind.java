package unnamed;

/** What a shared or opened file is for: a playlist or guide (STREAM), an image (CODE), anything else (DOC). */
public enum ItemKind {
    DOC,
    CODE,
    STREAM
}
