// Stand-in for Media3's Format built from its Builder, under another name.
package unnamed;

public final class TrackFormat extends EncryptionInfo {
    public TrackFormat(FormatBuilder builder) {
        this.t = builder.drmInitData;
    }
}
