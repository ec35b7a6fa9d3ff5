package unnamed;

/** A scan result posted by the scanner page, shown in a dialog: the scanned text and its format. */
public final class DialogRequest {
    public final String text;
    public final String format;

    public DialogRequest(String text, String format) {
        this.text = text;
        this.format = format;
    }
}
