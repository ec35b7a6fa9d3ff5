package unnamed;

/** What a shared item can be opened as in the tools workspace; the names match WebViewMode's. */
public enum OpenTarget {
    CODE,
    DOC,
    STREAM
}
