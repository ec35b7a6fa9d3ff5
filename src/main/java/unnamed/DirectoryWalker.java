/*
 * Returns the root file on the first call, then one direct entry of the root per call. Returns
 * null once exhausted, or when the root lists as null or empty.
 */
package unnamed;

import java.io.File;

public final class DirectoryWalker extends DirectoryState {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;

    public DirectoryWalker(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            // Listed lazily on the second call; a null listing, as for a non-directory, ends the
            // walk.
            fileArr = this.root.listFiles();
            this.children = fileArr;
            if (fileArr == null || fileArr.length == 0) {
                return null;
            }
        }
        return fileArr[this.childIndex++];
    }
}
