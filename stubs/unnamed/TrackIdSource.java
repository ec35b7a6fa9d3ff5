// Stand-in for Media3's TsPayloadReader.TrackIdGenerator under another name: track ids and format ids.
package unnamed;

public final class TrackIdSource {
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    /**
     * These are public fields here, so reads skip the check that Media3's getTrackId and
     * getFormatId run.
     */
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdSource(String prefix, int firstTrackId, int trackIdIncrement) {
        this.prefix = prefix;
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
