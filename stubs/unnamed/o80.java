// Stand-in for an IOException subtype (a read failure) under its minified name, as ChunkReader declares it.
package unnamed;

public class o80 extends java.io.IOException {
}
