// Stand-in for an IOException subtype (a read failure) under its minified name, as ChunkReader declares it.
package unnamed;

public class ji extends java.io.IOException {
}
