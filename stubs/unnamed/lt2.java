// Stand-in for Compose UI's Placeable under a minified name (only passed on).
package unnamed;

public interface lt2 {
}
