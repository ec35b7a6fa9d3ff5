// Stand-in for Media3's MediaChunkIterator under its minified name.
package unnamed;

public interface x02 {
}
