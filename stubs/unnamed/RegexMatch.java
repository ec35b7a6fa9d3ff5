// Stand-in for Kotlin's MatcherMatchResult under a readable name: matcher is the match.
package unnamed;

import java.util.regex.MatchResult;

public final class RegexMatch {
    public final MatchResult matcher;

    public RegexMatch(MatchResult matcher) {
        this.matcher = matcher;
    }
}
