// Stand-in for Okio's internal ZipEntry under a readable name (the fields the zip reading copy uses).
// The 14-argument form's trailing int is Kotlin's default mask: the extended times stay null.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ZipItem {
    public final ZipEntryName path;
    public final boolean directory;
    public final String comment;
    public final long crc;
    public final long compressedSize;
    public final long size;
    public final int compressionMethod;
    public final long offset;
    public final int dosDate;
    public final int dosTime;
    public final Long ntfsModified;
    public final Long ntfsAccessed;
    public final Long ntfsCreated;
    public final Integer extendedModified;
    public final Integer extendedAccessed;
    public final Integer extendedCreated;
    public final List<ZipEntryName> children = new ArrayList<>();

    /**
     * The mask is never read, so every argument is kept as passed. Kotlin's synthetic default
     * constructor would instead put each declared default in place of any argument whose bit is
     * set in the mask.
     */
    public ZipItem(ZipEntryName path, boolean directory, String comment, long crc, long compressedSize, long size, int compressionMethod, long offset, int dosDate, int dosTime, Long ntfsModified, Long ntfsAccessed, Long ntfsCreated, int mask) {
        this(path, directory, comment, crc, compressedSize, size, compressionMethod, offset, dosDate, dosTime, ntfsModified, ntfsAccessed, ntfsCreated, null, null, null);
    }

    public ZipItem(ZipEntryName path, boolean directory, String comment, long crc, long compressedSize, long size, int compressionMethod, long offset, int dosDate, int dosTime, Long ntfsModified, Long ntfsAccessed, Long ntfsCreated, Integer extendedModified, Integer extendedAccessed, Integer extendedCreated) {
        this.path = path;
        this.directory = directory;
        this.comment = comment;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.offset = offset;
        this.dosDate = dosDate;
        this.dosTime = dosTime;
        this.ntfsModified = ntfsModified;
        this.ntfsAccessed = ntfsAccessed;
        this.ntfsCreated = ntfsCreated;
        this.extendedModified = extendedModified;
        this.extendedAccessed = extendedAccessed;
        this.extendedCreated = extendedCreated;
    }
}
