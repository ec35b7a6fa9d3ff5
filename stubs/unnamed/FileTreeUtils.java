// Stand-in for Kotlin's File.walk() filtered to files, as an Iterable.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;

public final class FileTreeUtils {
    public static Iterable<File> walkFiles(File root) {
        return SequencesKt.asIterable(SequencesKt.filter(FilesKt.walkTopDown(root), File::isFile));
    }
}
