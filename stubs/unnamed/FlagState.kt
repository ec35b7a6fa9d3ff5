// Stand-ins for Compose's MutableState under the name FlagState, and its value setter as the
// setValue call that decompiled Kotlin makes.
package unnamed

import androidx.compose.runtime.MutableState

typealias FlagState = MutableState<Any?>

fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}
