package unnamed;

public abstract class Markers {
    public static final String MARKER = StringUtil.repeat(10, "H");
    /**
     * Two copies of MARKER separated by a single newline.
     */
    public static final String MARKER_PAIR = MARKER + "\n" + MARKER;
}
