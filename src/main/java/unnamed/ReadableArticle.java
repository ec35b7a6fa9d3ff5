package unnamed;

/** An article's readable form as the backend's /article endpoint extracts it. */
public final class ReadableArticle {
    public final String title;
    public final String byline;
    public final String imageUrl;
    public final String text;

    public ReadableArticle(String title, String byline, String imageUrl, String text) {
        this.title = title;
        this.byline = byline;
        this.imageUrl = imageUrl;
        this.text = text;
    }
}
