package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** The app's merged line lambdas; kind 27 trims a line and collapses its runs of spaces and tabs (ReportUtils.sanitize). */
public final class LineFilter implements Function1<String, String> {
    public final byte kind;

    public LineFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(String line) {
        return ReportUtils.WHITESPACE.replace(StringsKt.trim(line), " ");
    }
}
