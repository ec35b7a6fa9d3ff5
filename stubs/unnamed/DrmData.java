// Stand-in for Media3's DrmInitData under another name.
package unnamed;

public final class DrmData {
}
