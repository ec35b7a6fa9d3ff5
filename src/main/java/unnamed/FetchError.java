package unnamed;

/** Why a shared item could not be read. */
public enum FetchError {
    TOO_LARGE,
    UNREADABLE
}
