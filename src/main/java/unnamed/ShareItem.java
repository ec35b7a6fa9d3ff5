package unnamed;

import android.net.Uri;

/** A file or text that reached the app through a VIEW or SEND intent; text is set for shared text only. */
public final class ShareItem {
    public final long id;
    public final Uri uri;
    public final String fileName;
    public final String mimeType;
    public final Long size;
    public final ItemKind kind;
    public final String text;

    public ShareItem(long id, Uri uri, String fileName, String mimeType, Long size, ItemKind kind, String text) {
        this.id = id;
        this.uri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.size = size;
        this.kind = kind;
        this.text = text;
    }
}
