// Stand-in for AndroidX Activity's CreateDocument contract under a readable name: the MIME type it creates.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class CreateDocumentContract extends ActivityResultContracts.CreateDocument {
    public CreateDocumentContract(String mimeType) {
        super(mimeType);
    }
}
