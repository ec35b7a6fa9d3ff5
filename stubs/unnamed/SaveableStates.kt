// Stand-in for Compose's rememberSaveable(inputs, stateSaver, init) (the MutableState overload), which Java
// can't pick among the overloads: SaveableState.rememberSaveableState hands on to it.
@file:JvmName("SaveableStates")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberSaveableState(inputs: Array<Any?>, stateSaver: Saver<Any?, out Any>, init: () -> MutableState<Any?>): MutableState<Any?> =
    rememberSaveable(*inputs, stateSaver = stateSaver, init = init)
