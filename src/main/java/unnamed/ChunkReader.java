/*
 * Declares one read call that fills part of a byte buffer and returns an int.
 */
package unnamed;

public interface ChunkReader {
    int read(byte[] buffer, int offset, int length) throws a43, bf4, WrappedException, ji, o80, od1;
}
