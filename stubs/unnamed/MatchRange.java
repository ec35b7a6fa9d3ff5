// Stand-in for Kotlin's IntRange as a regex copy reads it: first and last index.
package unnamed;

public final class MatchRange {
    public final int first;
    public final int last;

    public MatchRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
