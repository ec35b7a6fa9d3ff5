package unnamed

/** Orders saved articles newest first (by publishedAt; undated ones last), then by title. */
class ArticleComparator(kind: Byte) : Comparator<ArticlePreview> {
    override fun compare(a: ArticlePreview, b: ArticlePreview): Int {
        val byDate = compareValues(b.publishedAt ?: Long.MIN_VALUE, a.publishedAt ?: Long.MIN_VALUE)
        return if (byDate != 0) byDate else a.title.compareTo(b.title)
    }
}
