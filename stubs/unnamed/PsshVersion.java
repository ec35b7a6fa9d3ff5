// Stand-in for Media3's Atom.parseFullAtomVersion under a readable name: the top byte of the header.
package unnamed;

public final class PsshVersion {
    public static int parse(int fullAtomInt) {
        return 0xFF & (fullAtomInt >> 24);
    }
}
