// Stand-in for Kotlin's CharSequence.isNotBlank as a singleton predicate (a minified lambda's INSTANCE).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class Tokens implements Function1<CharSequence, Boolean> {
    public static final Tokens INSTANCE = new Tokens();

    @Override
    public Boolean invoke(CharSequence text) {
        return !StringsKt.isBlank(text);
    }
}
