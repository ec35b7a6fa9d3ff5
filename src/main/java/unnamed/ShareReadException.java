package unnamed;

/** Reading a shared item failed for the given reason. */
public final class ShareReadException extends Exception {
    public final FetchError error;

    public ShareReadException(FetchError error) {
        super(error.name());
        this.error = error;
    }
}
