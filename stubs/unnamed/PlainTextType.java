// Stand-in for AndroidX Activity's ActivityResultContracts.CreateDocument under a readable name.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PlainTextType extends ActivityResultContracts.CreateDocument {
    public PlainTextType(String mimeType) {
        super(mimeType);
    }
}
