// Stand-in for Okio's Path under a readable name: it wraps the real path.
package unnamed;

import okio.Path;

public final class ZipEntryName {
    public static final String separator = Path.DIRECTORY_SEPARATOR;
    public final Path path;

    public ZipEntryName(Path path) {
        this.path = path;
    }

    public ZipEntryName parent() {
        Path parent = path.parent();
        return parent == null ? null : new ZipEntryName(parent);
    }

    public String name() {
        return path.name();
    }

    public ZipEntryName resolve(String child) {
        return new ZipEntryName(path.resolve(child));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZipEntryName && path.equals(((ZipEntryName) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
