// Stand-in for Media3's WebvttCueInfo under a readable name: a cue and its start time.
package unnamed;

public class CueHolder extends TimedItem {
    public Cue cue;
}
