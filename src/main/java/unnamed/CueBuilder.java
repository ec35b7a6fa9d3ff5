/*
 * Collects the settings of one timed text cue and turns them into a CueSpec. build fills an unset
 * position and anchor from the text alignment, then limits the size to the room left beside the
 * position. build reads the fields only through locals, so calling it twice gives the same
 * settings.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {

    public long startTimeUs;
    public long endTimeUs;
    public CharSequence text;
    public int textAlignment;
    public float line;
    public boolean snapToLines;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public int textSize;

    // -3.4028235E38F and Integer.MIN_VALUE mark values that are not set.
    public CueBuilder() {
        this.startTimeUs = 0L;
        this.endTimeUs = 0L;
        // Alignment 2 maps to ALIGN_CENTER in build, and it gives the default position 0.5 and
        // anchor 1.
        this.textAlignment = 2;
        this.line = -3.4028235E38F;
        // With snapToLines true, build leaves an unset line as the sentinel value.
        this.snapToLines = true;
        this.lineAnchor = 0;
        this.position = -3.4028235E38F;
        this.positionAnchor = Integer.MIN_VALUE;
        this.size = 1.0F;
        this.textSize = Integer.MIN_VALUE;
    }

    public final CueSpec build() {
        float defaultPosition;
        float position = this.position;
        int anchor = Integer.MIN_VALUE;
        // An unset position takes a default from the alignment: 4 gives 0.0, 5 gives 1.0 and any
        // other value gives 0.5.
        if (position == -3.4028235E38F) {
            switch (this.textAlignment) {
                case 4:
                    defaultPosition = 0.0F;
                    break;
                case 5:
                    defaultPosition = 1.0F;
                    break;
                default:
                    defaultPosition = 0.5F;
                    break;
            }
        } else {
            defaultPosition = position;
        }
        // An unset anchor is derived from the alignment: 1 and 4 give 0, 3 and 5 give 2, and any
        // other value gives 1.
        if (this.positionAnchor == anchor) {
            switch (this.textAlignment) {
                case 1:
                    anchor = 0;
                    break;
                case 3:
                    anchor = 2;
                    break;
                case 4:
                    anchor = 0;
                    break;
                case 5:
                    anchor = 2;
                    break;
                default:
                    anchor = 1;
                    break;
            }
        } else {
            anchor = this.positionAnchor;
        }
        CueSpec cue = new CueSpec();
        Layout.Alignment alignment = null;
        // Alignments 1 and 4 both map to ALIGN_NORMAL, and 3 and 5 both map to ALIGN_OPPOSITE. An
        // unknown value logs a warning and leaves the alignment null.
        switch (this.textAlignment) {
            case 1:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 3:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 4:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 5:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                LogUtil.warn(this.textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                break;
        }
        cue.textAlignment = alignment;
        float line = this.line;
        boolean snapToLines = this.snapToLines;
        // An unset line that is not snapped becomes 1.0. A set line that is not snapped and lies
        // outside 0 to 1 also becomes 1.0. Every other line keeps its value.
        if (line == -3.4028235E38F || snapToLines || (!(line < 0.0F) && !(line > 1.0F))) {
            line = (line == -3.4028235E38F && !snapToLines) ? 1.0F : line;
        } else {
            line = 1.0F;
        }
        cue.line = line;
        cue.lineType = snapToLines ? 1 : 0;
        cue.lineAnchor = this.lineAnchor;
        cue.position = defaultPosition;
        cue.positionAnchor = anchor;
        float size = this.size;
        // Works out the room available from the position. Anchor 0 leaves 1 minus the position,
        // and anchor 1 leaves twice the distance to the nearer edge. Anchor 2 leaves the position
        // itself. For example, position 0.7 with anchor 1 gives (1 - 0.7) * 2 = 0.6, so a size of
        // 1.0 is cut to 0.6.
        switch (anchor) {
            case 0:
                defaultPosition = 1.0F - defaultPosition;
                break;
            case 1:
                if (defaultPosition > 0.5F) {
                    defaultPosition = 1.0F - defaultPosition;
                }
                defaultPosition *= 2.0F;
                break;
            case 2:
                break;
            default:
                // An explicit anchor outside 0 to 2 is logged, and build returns null instead of a
                // cue.
                CoroutineLog.warn(String.valueOf(anchor));
                return null;
        }
        cue.size = Math.min(size, defaultPosition);
        cue.textSize = this.textSize;
        CharSequence text = this.text;
        // With no text set, cue.text and cue.bitmap keep the values a new CueSpec starts with.
        if (text != null) {
            cue.text = text;
            cue.bitmap = null;
        }
        return cue;
    }

}
