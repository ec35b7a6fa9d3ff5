// Stand-in for Media3 session's binder transaction size limit (MediaUtils.TRANSACTION_SIZE_LIMIT_IN_BYTES, not public).
package unnamed;

public final class BinderLimits {
    public static final int maxTransactionSize = 262144;
}
