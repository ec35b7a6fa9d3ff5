/*
 * Each saver flattens its object into a positional list, and each restore reads back those same
 * positions, so a saver's save and restore lambdas must change together.
 */
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/** How the reader's screen state and article filter survive a saved instance state, as lists of plain values. */
object ReaderSavers {
    /**
     * Position 2 is the article link; a null link restores the screen with no article, because
     * every article field is saved as null when there is none.
     */
    @JvmField
    val uiStateSaver: Saver<ReaderUiState, Any> = listSaver(
        save = { state ->
            val article = state.article
            listOf(state.screen.name, article?.feedUrl, article?.link, article?.title, article?.summary, article?.sourceTitle, article?.publishedAt)
        },
        restore = { values ->
            val link = values[2] as String?
            ReaderUiState(
                ReaderType.valueOf(values[0] as String),
                link?.let { ArticlePreview(values[1] as String, it, values[3] as String, values[4] as String?, values[5] as String, values[6] as Long?) },
            )
        },
    )

    /**
     * Tags go out as an ArrayList and come back as a LinkedHashSet, which keeps their order.
     */
    @JvmField
    val filterSaver: Saver<ArticleFilter, Any> = listSaver(
        save = { filter -> listOf(filter.mode.name, filter.query, ArrayList(filter.tags)) },
        restore = { values ->
            @Suppress("UNCHECKED_CAST")
            ArticleFilter(FilterMode.valueOf(values[0] as String), values[1] as String, LinkedHashSet(values[2] as List<String>))
        },
    )
}
