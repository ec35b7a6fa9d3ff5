/*
 * Defines a ten-letter marker string and a pair of it joined by a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class Markers {
    public static final String MARKER = StringsKt.repeat("H", 10);
    public static final String MARKER_PAIR = MARKER + "\n" + MARKER;
}
