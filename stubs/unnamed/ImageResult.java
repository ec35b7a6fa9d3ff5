// Stand-in for Coil's AsyncImagePainter.State as the library copy ErrorPainterResult implements it.
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public interface ImageResult {
    Painter getPainter();
}
