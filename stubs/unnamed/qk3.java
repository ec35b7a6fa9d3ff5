// Stand-in for Media3's SeekMap.SeekPoints (one or two seek points) under its minified name.
package unnamed;

public final class qk3 {
    public final TimePosition first;
    public final TimePosition second;

    public qk3(TimePosition first, TimePosition second) {
        this.first = first;
        this.second = second;
    }
}
