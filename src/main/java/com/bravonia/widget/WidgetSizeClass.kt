package com.bravonia.widget

/** How much room a placed news widget has. */
enum class WidgetSizeClass { SMALL, LARGE }
