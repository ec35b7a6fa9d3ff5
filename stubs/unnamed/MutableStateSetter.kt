// Stand-in for Compose's MutableState value setter as the setValue call that compiled Kotlin makes.
package unnamed

import androidx.compose.runtime.MutableState

fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}
