@file:JvmName("NewsWidgetConfigActivityKt")

package com.bravonia.widget

import androidx.compose.runtime.MutableState

/** The widget config form's state setters (StateSetter kinds 6 and 7); Java callers return their Unit. */
fun setEnabled(state: MutableState<Any?>, enabled: Boolean): Any {
    state.value = enabled
    return Unit
}

fun setSelectedIndex(state: MutableState<Any?>, index: Int): Any {
    state.value = index
    return Unit
}
