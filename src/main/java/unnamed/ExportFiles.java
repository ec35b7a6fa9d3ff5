package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

/** Bench exports staged under cache/bench-exports: copied to a place the user picked, then removed. */
public final class ExportFiles {
    /** Copies the staged export to uri; throws when either side cannot be opened. */
    public static void writeOutput(Context context, String name, Uri uri) throws Exception {
        try (InputStream input = new FileInputStream(BenchExports.createExportFile(context, name));
             OutputStream output = context.getContentResolver().openOutputStream(uri)) {
            if (output == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, n);
            }
        }
    }

    /** Removes the staged export. */
    public static void cleanup(Context context, String name) {
        BenchExports.deleteExport(context, name);
    }
}
