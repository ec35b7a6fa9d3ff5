// Stand-in for AndroidX Activity's OpenDocument contract under a readable name (the byte is the merged kind).
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PickDocumentContract extends ActivityResultContracts.OpenDocument {
    public PickDocumentContract(byte kind) {
    }
}
