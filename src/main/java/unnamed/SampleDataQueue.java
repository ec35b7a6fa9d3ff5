/*
 * Keeps sample bytes in a linked chain of AllocationNode blocks, each covering a fixed 65536-byte
 * range of stream positions and backed by an Allocation taken from a shared pool. prepareWrite
 * attaches an allocation to the write node on demand and reports how many bytes fit. The static
 * copy helpers walk the chain from a given node and return the node they stop on, so reads can be
 * chained; readSampleMetadata uses them to strip encryption and supplemental-data headers before
 * copying the payload. discardTo returns fully read blocks to the pool under the allocator and
 * pool locks.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleDataQueue {
    public final OwnedAllocator allocator;
    /**
     * Every node spans this many bytes, matching the length given to each new AllocationNode.
     */
    public final int allocationLength;
    public long relativeWritePosition;
    public AllocationNode writeAllocationNode;
    public AllocationNode lastReadAllocationNode;
    public final ByteReader scratch;
    public AllocationNode readAllocationNode;

    public SampleDataQueue(OwnedAllocator allocator) {
        this.allocator = allocator;
        synchronized (allocator) {
            AllocationPool pool = ((SharedAllocator) allocator.shared).pool;
        }
        this.allocationLength = 65536;
        this.scratch = new ByteReader(32);
        // The first node covers positions 0 to 65536 and starts out as the read, last-read and
        // write node.
        AllocationNode firstNode = new AllocationNode(0L, 65536);
        this.readAllocationNode = firstNode;
        this.lastReadAllocationNode = firstNode;
        this.writeAllocationNode = firstNode;
    }

    public static AllocationNode copyToBuffer(AllocationNode node, long position, ByteBuffer target, int length) {
        // Skips nodes that end at or before position; for example, position 70000 moves past the
        // first node to the one starting at 65536. The chain must reach the position.
        while (position >= node.endPosition) {
            node = (AllocationNode) node.next;
        }
        while (length > 0) {
            // Copies at most what is left in the current node; position 65530 in a node ending at
            // 65536 with length 20 copies 6 bytes here and 14 from the next node.
            int toCopy = Math.min(length, (int) (node.endPosition - position));
            Allocation allocation = (Allocation) node.allocation;
            // The byte index inside the allocation is the offset within the node plus the
            // allocation's own offset into its data array.
            target.put(allocation.data, (int) (position - node.startPosition) + allocation.offset, toCopy);
            length -= toCopy;
            long newPosition = position + toCopy;
            position = newPosition;
            // Moving on once the node is used up means the returned node holds the next unread
            // byte.
            if (newPosition == node.endPosition) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    public static AllocationNode copyToArray(AllocationNode node, long position, byte[] target, int length) {
        while (position >= node.endPosition) {
            node = (AllocationNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (node.endPosition - position));
            Allocation allocation = (Allocation) node.allocation;
            // The destination index is length - remaining, so successive chunks fill the target
            // from the start.
            System.arraycopy(allocation.data, (int) (position - node.startPosition) + allocation.offset, target, length - remaining, toCopy);
            remaining -= toCopy;
            long newPosition = position + toCopy;
            position = newPosition;
            if (newPosition == node.endPosition) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    public static AllocationNode readSampleMetadata(AllocationNode node, SampleBuffer buffer, SampleExtras extras, ByteReader reader) {
        if (buffer.hasFlag(1073741824)) {
            // Encrypted sample: signal byte, IV and optional subsample layout precede the data
            long offset = extras.offset;
            int subsampleCount = 1;
            reader.reset(1);
            AllocationNode afterSignal = copyToArray(node, offset, reader.data, 1);
            long ivOffset = offset + 1;
            byte signalByte = reader.data[0];
            int index = 0;
            // The top bit flags subsample data and the low seven bits give the IV size; 0x88 means
            // subsamples with an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            CryptoParams cryptoParams = buffer.cryptoParams;
            byte[] existingIv = cryptoParams.iv;
            // The 16-byte IV buffer is reused and zero-filled, so a shorter IV leaves trailing
            // zeros.
            if (existingIv == null) {
                cryptoParams.iv = new byte[16];
            } else {
                Arrays.fill(existingIv, (byte) 0);
            }
            AllocationNode current = copyToArray(afterSignal, ivOffset, cryptoParams.iv, ivSize);
            long position = ivOffset + ivSize;
            if (subsampleEncryption) {
                reader.reset(2);
                current = copyToArray(current, position, reader.data, 2);
                position += 2;
                // The subsample count is an unsigned 16-bit value read right after the IV.
                subsampleCount = reader.readUnsignedShort();
            }
            int[] clearCounts = cryptoParams.clearByteCounts;
            // The existing count arrays are reused only when they are long enough; otherwise new
            // ones are made.
            if (clearCounts == null || clearCounts.length < subsampleCount) {
                clearCounts = new int[subsampleCount];
            }
            int[] encryptedCounts = cryptoParams.encryptedByteCounts;
            if (encryptedCounts == null || encryptedCounts.length < subsampleCount) {
                encryptedCounts = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes, a 2-byte clear count and a 4-byte encrypted
                // count, so 3 subsamples read 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                reader.reset(subsampleDataLength);
                current = copyToArray(current, position, reader.data, subsampleDataLength);
                position += subsampleDataLength;
                reader.setPosition(0);
                while (index < subsampleCount) {
                    clearCounts[index] = reader.readUnsignedShort();
                    encryptedCounts[index] = reader.readInt();
                    index++;
                }
            } else {
                clearCounts[0] = 0;
                // Without subsample data, one subsample covers the sample with no clear bytes;
                // size 1000 after a signal byte and an 8-byte IV leaves 991 encrypted bytes.
                encryptedCounts[0] = extras.size - ((int) (position - extras.offset));
            }
            CryptoSpec spec = (CryptoSpec) extras.cryptoData;
            String identifier = PlatformInfo.identifier;
            byte[] key = spec.key;
            byte[] iv = cryptoParams.iv;
            int mode = spec.mode;
            int encryptedBlocks = spec.encryptedBlocks;
            int skipBlocks = spec.skipBlocks;
            // The same values go into cryptoParams and into the framework CryptoInfo, so both
            // describe the same layout.
            cryptoParams.subsampleCount = subsampleCount;
            cryptoParams.clearByteCounts = clearCounts;
            cryptoParams.encryptedByteCounts = encryptedCounts;
            cryptoParams.key = key;
            cryptoParams.iv = iv;
            cryptoParams.mode = mode;
            cryptoParams.encryptedBlocks = encryptedBlocks;
            cryptoParams.skipBlocks = skipBlocks;
            MediaCodec.CryptoInfo cryptoInfo = cryptoParams.frameworkInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearCounts;
            cryptoInfo.numBytesOfEncryptedData = encryptedCounts;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            PatternHolder patternHolder = cryptoParams.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryptedBlocks, skipBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            long sampleOffset = extras.offset;
            int bytesRead = (int) (position - sampleOffset);
            // The header bytes are consumed, so later steps see only the payload; a 9-byte header
            // moves the offset by 9 and shrinks the size by 9.
            extras.offset = sampleOffset + bytesRead;
            extras.size -= bytesRead;
            node = current;
        }
        // This step also runs after the encryption header has been stripped.
        if (buffer.hasFlag(268435456)) {
            // Sample with supplemental data: a length-prefixed sample followed by the supplemental bytes
            reader.reset(4);
            AllocationNode afterLength = copyToArray(node, extras.offset, reader.data, 4);
            // A 4-byte length prefix gives the main sample size and the rest is supplemental; size
            // 1000 with prefix 800 leaves 1000 - 4 - 800 = 196 supplemental bytes.
            int sampleSize = reader.readInt();
            extras.offset += 4;
            extras.size -= 4;
            buffer.ensureCapacity(sampleSize);
            AllocationNode afterSample = copyToBuffer(afterLength, extras.offset, buffer.data, sampleSize);
            extras.offset += sampleSize;
            int remaining = extras.size - sampleSize;
            extras.size = remaining;
            ByteBuffer supplemental = buffer.supplementalData;
            // The supplemental buffer is reused and cleared when it is large enough, and replaced
            // otherwise.
            if (supplemental == null || supplemental.capacity() < remaining) {
                buffer.supplementalData = ByteBuffer.allocate(remaining);
            } else {
                ((Buffer) buffer.supplementalData).clear();
            }
            return copyToBuffer(afterSample, extras.offset, buffer.supplementalData, extras.size);
        }
        // A plain sample copies all of its remaining bytes into the buffer.
        buffer.ensureCapacity(extras.size);
        return copyToBuffer(node, extras.offset, buffer.data, extras.size);
    }

    public final void discardTo(long position) {
        // -1 means nothing is to be discarded.
        if (position == -1) {
            return;
        }
        while (true) {
            AllocationNode node = this.readAllocationNode;
            // Only nodes lying wholly before position are released; the node containing position
            // stays.
            if (position >= node.endPosition) {
                OwnedAllocator owned = this.allocator;
                Allocation allocation = (Allocation) node.allocation;
                synchronized (owned) {
                    AllocationPool pool = ((SharedAllocator) owned.shared).pool;
                    synchronized (pool) {
                        // Puts the allocation back into the pool's available array and lowers the
                        // allocated count, holding the pool lock inside the allocator lock.
                        Allocation[] available = (Allocation[]) pool.available;
                        int count = pool.availableCount;
                        pool.availableCount = count + 1;
                        available[count] = allocation;
                        pool.allocatedCount--;
                    }
                    owned.release(allocation);
                }
                AllocationNode released = this.readAllocationNode;
                // The released node is unlinked so it no longer references its block or successor.
                released.allocation = null;
                AllocationNode next = (AllocationNode) released.next;
                released.next = null;
                this.readAllocationNode = next;
            } else {
                // lastReadAllocationNode only ever moves forward.
                if (this.lastReadAllocationNode.startPosition < node.startPosition) {
                    this.lastReadAllocationNode = node;
                    return;
                }
                return;
            }
        }
    }

    public final int prepareWrite(int length) {
        AllocationNode node = this.writeAllocationNode;
        // A node gets its allocation only when it is first written to.
        if (((Allocation) node.allocation) == null) {
            OwnedAllocator owned = this.allocator;
            Allocation allocation;
            synchronized (owned) {
                SharedAllocator shared = (SharedAllocator) owned.shared;
                allocation = shared.pool.allocate();
                ((HashMap) owned.ownerMap).put(allocation, (OwnerKey) owned.owner);
                AllocationCounter counter = (AllocationCounter) shared.counters.get((OwnerKey) owned.owner);
                if (counter != null) {
                    synchronized (counter) {
                        counter.allocationCount++;
                    }
                }
            }
            // The next node starts where this one ends, so an allocated write node always has a
            // successor.
            AllocationNode nextNode = new AllocationNode(this.writeAllocationNode.endPosition, this.allocationLength);
            node.allocation = allocation;
            node.next = nextNode;
        }
        // Node end 65536, write position 65000 and a request of 1000 return 536.
        return Math.min(length, (int) (this.writeAllocationNode.endPosition - this.relativeWritePosition));
    }
}
