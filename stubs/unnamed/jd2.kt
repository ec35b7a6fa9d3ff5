// Stand-in for Compose's MutableState under its minified name.
package unnamed

typealias jd2 = androidx.compose.runtime.MutableState<Any?>
