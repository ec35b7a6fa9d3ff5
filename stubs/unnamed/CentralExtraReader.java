// Stand-in for the extra-field callback of Okio's central directory reader: the zip64 field (id 1)
// replaces the 0xffffffff sizes and offset. Other fields (NTFS times) are left for readExtraFields to skip.
package unnamed;

import java.io.IOException;

import kotlin.Unit;

public final class CentralExtraReader implements PairCallback {
    private final BooleanHolder zip64Found;
    private final long requiredZip64Size;
    private final LongHolder size;
    private final LittleEndianSource source;
    private final LongHolder compressedSize;
    private final LongHolder offset;

    /**
     * The three NTFS holders are taken but never stored or set, whereas Okio's central directory
     * reader fills them from the NTFS extra field.
     */
    public CentralExtraReader(BooleanHolder zip64Found, long requiredZip64Size, LongHolder size, LittleEndianSource source, LongHolder compressedSize, LongHolder offset, ObjectHolder ntfsModified, ObjectHolder ntfsAccessed, ObjectHolder ntfsCreated) {
        this.zip64Found = zip64Found;
        this.requiredZip64Size = requiredZip64Size;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object headerId, Object dataSize) {
        if ((Integer) headerId == 1) {
            if (zip64Found.value) {
                throw IoUtil.<RuntimeException>sneaky(new IOException("bad zip: zip64 extra repeated"));
            }
            zip64Found.value = true;
            if ((Long) dataSize < requiredZip64Size) {
                throw IoUtil.<RuntimeException>sneaky(new IOException("bad zip: zip64 extra too short"));
            }
            size.value = size.value == 0xffffffffL ? source.readLongLe() : size.value;
            compressedSize.value = compressedSize.value == 0xffffffffL ? source.readLongLe() : compressedSize.value;
            offset.value = offset.value == 0xffffffffL ? source.readLongLe() : offset.value;
        }
        return Unit.INSTANCE;
    }
}
