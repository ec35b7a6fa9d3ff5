// Stand-in for Media3's DataSource under another name.
package unnamed;

public interface UpstreamSource extends DataSource {
}
