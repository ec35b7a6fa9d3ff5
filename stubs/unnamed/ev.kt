// Stand-in for Compose's vector PathBuilder under its minified name: p moveTo, n lineTo, o lineToRelative,
// l horizontalLineTo, m horizontalLineToRelative, t verticalLineTo, u verticalLineToRelative,
// i curveTo, j curveToRelative, q reflectiveCurveTo, r reflectiveCurveToRelative, h close; b is the node list.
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
    fun i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun q(x2: Float, y2: Float, x3: Float, y3: Float) { path.reflectiveCurveTo(x2, y2, x3, y3) }
    fun r(dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.reflectiveCurveToRelative(dx2, dy2, dx3, dy3) }
    fun h() { path.close() }
}
