package unnamed;

import android.net.Uri;

/** An item handed to the app by a VIEW or SEND intent: its content URI or text, name, type and kind. */
public final class SharedFile {
    public final long id;
    public final Uri uri;
    public final String name;
    public final String mimeType;
    public final long size;
    public final OpenTarget kind;
    public final String text;

    public SharedFile(long id, Uri uri, String name, String mimeType, long size, OpenTarget kind, String text) {
        this.id = id;
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.kind = kind;
        this.text = text;
    }
}
