package unnamed;

import java.util.Map;

// A classified scan: its kind, the (capped) scanned text, a one-line summary and the parsed fields.
public final class BarcodeHolder {
    public final BarcodeType type;
    public final String content;
    public final String title;
    public final Map extras;

    public BarcodeHolder(BarcodeType type, String content, String title, Map extras) {
        this.type = type;
        this.content = content;
        this.title = title;
        this.extras = extras;
    }
}
