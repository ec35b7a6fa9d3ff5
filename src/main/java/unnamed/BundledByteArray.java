/*
 * Splits a byte array into Bundle chunks of at most maxChunkSize bytes and wraps them in a
 * BundleListRetriever so the list can travel through a binder. fromBundle reverses this: it reads
 * the binder stored under BundleKeys.BINDER, fetches the list and copies the chunks back into one
 * array. Every chunk but the last must be exactly maxChunkSize long. That lets fromBundle size the
 * result from the chunk count and the last chunk alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import androidx.media3.common.BundleListRetriever;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import com.google.common.collect.Iterables;
import androidx.media3.common.util.Log;

public final class BundledByteArray {
    public static final int maxChunkSize = BinderLimits.maxTransactionSize;
    public final BundleListRetriever retriever;

    public BundledByteArray(byte[] value) {
        ImmutableList.Builder roughlyEqualWidth = ImmutableList.builder();
        // Math.min below trims the final chunk, so with a chunk size of 100 and 250 input bytes
        // the chunks cover 0 to 100, 100 to 200 and 200 to 250.
        int size = ByteUtil.ceilDivide(value.length, maxChunkSize);
        for (int i = 0; i < size; i++) {
            Bundle roughlyEqualWidth2 = new Bundle();
            int start = i * maxChunkSize;
            byte[] roughlyEqualWidth3 = Arrays.copyOfRange(value, start, Math.min(start + maxChunkSize, value.length));
            roughlyEqualWidth2.putByteArray("bytes", roughlyEqualWidth3);
            roughlyEqualWidth.add(roughlyEqualWidth2);
        }
        this.retriever = new BundleListRetriever(roughlyEqualWidth.build());
    }

    /**
     * Returns null when the binder is missing, the retriever throws, the last chunk has no bytes,
     * or any earlier chunk is missing or not full size; an empty list yields EMPTY_BYTES.
     */
    public static byte[] fromBundle(Bundle bundle) {
        ImmutableList earth;
        IBinder value = bundle.getBinder(BundleKeys.BINDER);
        if (value == null) {
            return null;
        }
        try {
            earth = BundleListRetriever.getList(value);
        } catch (RuntimeException e) {
            Log.w("BundleableByteArray", "Failed to read byte array from bundle list retriever", e);
            return null;
        }
        if (earth.isEmpty()) {
            return ByteUtil.EMPTY_BYTES;
        }
        byte[] lastChunk = ((Bundle) Iterables.getLast(earth)).getByteArray("bytes");
        if (lastChunk == null) {
            return null;
        }
        int i = earth.size() - 1;
        // Length is maxChunkSize times the number of full chunks plus the last chunk's length, so
        // two full chunks of 100 and a last one of 50 give 250.
        byte[] bArr = new byte[lastChunk.length + (maxChunkSize * i)];
        // The last chunk is copied first because its length was already needed to size the array.
        System.arraycopy(lastChunk, 0, bArr, i * maxChunkSize, lastChunk.length);
        for (int i2 = 0; i2 < i; i2++) {
            byte[] earth2 = ((Bundle) earth.get(i2)).getByteArray("bytes");
            if (earth2 == null || earth2.length != maxChunkSize) {
                return null;
            }
            System.arraycopy(earth2, 0, bArr, maxChunkSize * i2, maxChunkSize);
        }
        return bArr;
    }
}
