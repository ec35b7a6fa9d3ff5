// Stand-in for Compose ui's AlignmentLines usage flags.
package unnamed;

public class AlignmentLineState {
    public boolean used;
    public boolean previouslyUsed;
}
