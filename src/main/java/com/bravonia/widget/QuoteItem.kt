/*
 * Pairs a quote's text with its author, both required non-null strings.
 */
package com.bravonia.widget

data class QuoteItem(
    val quote: String,
    val author: String,
)
