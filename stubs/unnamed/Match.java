// Stand-in for Kotlin's MatchResult as a regex copy reads it: the matched range.
package unnamed;

public abstract class Match {
    public abstract MatchRange getRange();
}
