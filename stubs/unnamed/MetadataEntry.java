// Stand-in for Media3's Metadata as ValueHolder hands it on.
package unnamed;

public class MetadataEntry {
}
