// Stand-in for Media3's Format (a track's media format) under another name, with the fields its library copies read.
package unnamed;

public class EncryptionInfo {
    public String codecName;
    public int kind;
    public DrmData t;
}
