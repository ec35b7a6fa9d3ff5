package unnamed;

import java.util.regex.MatchResult;

import kotlin.jvm.functions.Function1;

/** ImageExtractor's image steps: kind 4 finds the src attributes in an img tag, kind 5 gives an attribute's value. */
public final class ByteTransform implements Function1<Object, Object> {
    public final byte kind;

    public ByteTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        MatchResult match = ((RegexMatch) item).matcher;
        if (kind == 4) {
            return ExportFileFilter.matchAll(ImageExtractor.IMG_SRC_PATTERN, match.group());
        }
        for (int group = 1; group <= 3; group++) {
            if (match.group(group) != null) {
                return match.group(group);
            }
        }
        return null;
    }
}
