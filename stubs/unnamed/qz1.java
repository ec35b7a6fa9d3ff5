// Stand-in for Kotlin's MatcherMatchResult under its minified name: a is the matcher.
package unnamed;

import java.util.regex.Matcher;

public final class qz1 {
    public final Matcher a;

    public qz1(Matcher a) {
        this.a = a;
    }
}
