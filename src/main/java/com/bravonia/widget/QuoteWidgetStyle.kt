package com.bravonia.widget

private const val MIN_QUOTE_SP = 13f
private const val STEP_SP = 0.5f
private const val WRAP_SLACK = 1.12f

/**
 * Author text is 72% of the quote size, never below 11sp. For example, 20sp gives 14.4sp, and 13sp
 * gives 11sp instead of 9.36sp.
 */
private fun authorSp(quoteSp: Float): Float = (quoteSp * 0.72f).coerceAtLeast(11f)

/**
 * Picks the quote text size, author size and line count for a widget of [widthDp] × [heightDp]
 * at [density].
 */
fun quoteWidgetTypography(
    widthDp: Int,
    heightDp: Int,
    totalChars: Int,
    density: Float = 1f,
    displayWrapped: Boolean = true,
): QuoteWidgetTypography {
    // Starting size grows with the widget.
    val nominal = when {
        // Both dimensions must reach a threshold, so a 320×150 widget gets 20sp.
        widthDp >= 300 && heightDp >= 180 -> 24f
        widthDp >= 220 && heightDp >= 100 -> 20f
        else -> 17f
    }
    val box = QuoteBox(widthDp, heightDp, density)

    // Step down from the nominal size until the text fits the box. Floor at MIN.
    val quoteSp = run {
        var s = nominal
        // Each start size is a multiple of 0.5 above 13, so the loop stops at 13 at the lowest.
        while (s > MIN_QUOTE_SP && !box.fits(s, totalChars, displayWrapped)) s -= STEP_SP
        s.coerceAtLeast(MIN_QUOTE_SP)
    }

    // Line count for the chosen size; below one, recount with the flag off, keep at least one line
    // and turn the last option off.
    val lines = if (displayWrapped) box.lines(quoteSp, true) else 0
    // With displayWrapped false, lines is 0, so this branch always runs.
    if (lines < 1) {
        val fallbackLines = box.lines(quoteSp, false)
        return QuoteWidgetTypography(
            quoteSp,
            authorSp(quoteSp),
            fallbackLines.coerceAtLeast(1),
            false,
        )
    }
    return QuoteWidgetTypography(
        quoteSp,
        authorSp(quoteSp),
        lines,
    )
}

/** Quote text size, author text size, the quote's line limit, and whether the author has a line of its own. */
data class QuoteWidgetTypography(
    val quoteSp: Float,
    val authorSp: Float,
    val maxLines: Int,
    val authorOnOwnLine: Boolean = true,
)

private const val PADDING_DP = 12
private const val LINE_HEIGHT = 1.25f
private const val CHAR_WIDTH = 0.5f

/**
 * The text area of a quote widget: its size less the padding. With the author on a line of its own,
 * that line is kept free below the quote, and word wrapping costs WRAP_SLACK more room.
 */
private class QuoteBox(widthDp: Int, heightDp: Int, private val density: Float) {
    private val widthPx = (widthDp - 2 * PADDING_DP).coerceAtLeast(0) * density
    private val heightPx = (heightDp - 2 * PADDING_DP).coerceAtLeast(0) * density

    fun lines(quoteSp: Float, authorOnOwnLine: Boolean): Int {
        val authorPx = if (authorOnOwnLine) authorSp(quoteSp) * density * LINE_HEIGHT else 0f
        return ((heightPx - authorPx) / (quoteSp * density * LINE_HEIGHT)).toInt().coerceAtLeast(0)
    }

    fun fits(quoteSp: Float, totalChars: Int, authorOnOwnLine: Boolean): Boolean {
        val perLine = (widthPx / (quoteSp * density * CHAR_WIDTH)).toInt()
        val needed = if (authorOnOwnLine) totalChars * WRAP_SLACK else totalChars.toFloat()
        return lines(quoteSp, authorOnOwnLine) * perLine >= needed
    }
}
