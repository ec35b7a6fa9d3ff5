/*
 * Places bench export files in the bench-exports folder of the app's cache directory. Only names
 * that match FILTER get through: createExportFile throws for any other name, and deleteExport
 * ignores it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Bench export files under cache/bench-exports, named bench-export-UUID.bin. */
public final class BenchExports {
    public static final NamePattern FILTER =
            new NamePattern("bench-export-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.bin");

    private BenchExports() {
    }

    public static File directory(Context context) {
        return new File(context.getCacheDir(), "bench-exports");
    }

    public static File createExportFile(Context context, String fileName) {
        if (!FILTER.matches(fileName)) {
            throw new IllegalArgumentException("Not an export name: " + fileName);
        }
        // Builds the path only; neither the folder nor the file is created here.
        return new File(directory(context), fileName);
    }

    public static void deleteExport(Context context, String fileName) {
        if (FILTER.matches(fileName)) {
            // The result of delete is ignored, so a file that is already gone raises no error.
            new File(directory(context), fileName).delete();
        }
    }
}
