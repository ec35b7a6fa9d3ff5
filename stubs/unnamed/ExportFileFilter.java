// Stand-in for kotlin.text.Regex under the copy's name.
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
}
