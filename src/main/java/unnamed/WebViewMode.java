package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The tools workspace's modes: each has its remote page and its offline bundle. */
public enum WebViewMode {
    CODE("https://code.tools.example/", FileOptions.CODE),
    DOC("https://doc.tools.example/", FileOptions.DOC),
    STREAM("https://stream.tools.example/", FileOptions.STREAM);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String url;
    public final FileOptions options;

    WebViewMode(String url, FileOptions options) {
        this.url = url;
        this.options = options;
    }
}
