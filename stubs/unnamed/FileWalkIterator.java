// Stand-in for the iterator of Kotlin's FileTreeWalk (File.walk) under the copy's name.
package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FileWalkIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileWalkIterator(Sequence<File> walk) {
        this.files = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}
