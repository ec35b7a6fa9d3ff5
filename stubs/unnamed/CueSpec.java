// Stand-in for Media3's Cue.Builder (the fields of a subtitle cue) under another name.
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueSpec {
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public int textSize;
}
