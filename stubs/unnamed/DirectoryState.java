// Stand-in for Kotlin's FileTreeWalk directory state as the library copy DirectoryWalker extends it.
package unnamed;

import java.io.File;

public abstract class DirectoryState {
    public final File root;

    public DirectoryState(File root) {
        this.root = root;
    }

    public abstract File next();
}
