// Stand-in for kotlin.text.Regex under the copy's name; matchAll is findAll, each match a RegexMatch.
package unnamed;

import kotlin.text.Regex;

public final class ExportFileFilter {
    public final Regex regex;

    public ExportFileFilter(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public ExportFileFilter(String pattern, java.util.Set<kotlin.text.RegexOption> options) {
        this.regex = new Regex(pattern, options);
    }

    public static kotlin.sequences.Sequence matchAll(ExportFileFilter filter, CharSequence input) {
        // Unlike Regex.findAll, which searches lazily, this finds all matches before returning.
        java.util.List<RegexMatch> matches = new java.util.ArrayList<>();
        java.util.regex.Matcher matcher = filter.regex.toPattern().matcher(input);
        while (matcher.find()) {
            matches.add(new RegexMatch(matcher.toMatchResult()));
        }
        return kotlin.collections.CollectionsKt.asSequence(matches);
    }
}
