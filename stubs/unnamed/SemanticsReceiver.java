// Stand-in for Compose UI's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsReceiver {
}
