// Stand-in for Compose's vector PathBuilder under its minified name: p moveTo, n lineTo, o lineToRelative,
// l horizontalLineTo, m horizontalLineToRelative, t verticalLineTo, u verticalLineToRelative,
// j curveToRelative, h close; b is the node list.
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class ev(kind: Byte) {
    private val path = PathBuilder()

    @JvmField val b: List<PathNode> = path.nodes

    fun p(x: Float, y: Float) { path.moveTo(x, y) }
    fun n(x: Float, y: Float) { path.lineTo(x, y) }
    fun o(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun l(x: Float) { path.horizontalLineTo(x) }
    fun m(dx: Float) { path.horizontalLineToRelative(dx) }
    fun t(y: Float) { path.verticalLineTo(y) }
    fun u(dy: Float) { path.verticalLineToRelative(dy) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun h() { path.close() }
}
