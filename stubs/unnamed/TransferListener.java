// Stand-in for Media3's TransferListener under its own name.
package unnamed;

public interface TransferListener {
}
