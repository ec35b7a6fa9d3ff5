// Stand-in for Media3's Metadata under another name.
package unnamed;

public final class MetadataBundle {
}
