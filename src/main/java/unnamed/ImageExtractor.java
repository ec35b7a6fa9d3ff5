/*
 * Collects the pieces of a parsed feed or page into mutable drafts and turns them into immutable
 * records. Callers fill the per-item drafts (item, media, author, track, video and imageUrl).
 * finishPost then converts them into a Post, appends it to article.items and swaps in fresh
 * drafts. The header, content and canonical drafts are never replaced, so they keep what was
 * gathered across items, and buildPost, called after the last finishPost, assembles the
 * FeedChannel from them. captureImageUrl scans markup with the shared case-insensitive regexes to
 * fill imageUrl for the current item, and every builder step turns an all-blank draft into null
 * rather than an empty record.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ImageExtractor {
    /**
     * Matches a whole img start tag, from "<img" up to the first ">", in any letter case;
     * findImageUrl uses these matches as its first source of image candidates.
     */
    public static final ExportFileFilter IMG_TAG_PATTERN;
    /**
     * Matches a src-like attribute (src, data-src, data-original or data-lazy-src) preceded by
     * whitespace or a quote; the value lands in group 1 when double-quoted, group 2 when
     * single-quoted and group 3 when unquoted, so each match sets only one of the three groups.
     */
    public static final ExportFileFilter IMG_SRC_PATTERN;
    /**
     * Used when no img tag gives an acceptable URL: an absolute http or https address whose path
     * ends in jpg, jpeg, png, gif, bmp or webp, with an optional query string; the excluded
     * characters keep a match from running into nearby quotes, brackets or spaces.
     */
    public static final ExportFileFilter IMG_URL_PATTERN;
    /**
     * Image URL for the current item; captureImageUrl sets it, and finishPost hands it to the item
     * and then clears it to null.
     */
    public String imageUrl;
    /**
     * Holds feed-level values and finished posts across all finishPost calls; buildPost reads it
     * without resetting it.
     */
    public final PostBuilder article = new PostBuilder();
    /**
     * Final and never reset, so header values written while any item is being read are still
     * present when buildPost runs.
     */
    public final HeaderDraft header;
    /**
     * This field and the media, comment-free per-item drafts below (media, author, track, video)
     * get new instances at the end of each finishPost, so callers must write through the field
     * rather than through a reference saved earlier.
     */
    public PostDraft item;
    public final ContentDraft content;
    public MediaDraft media;
    public CommentDraft comment;
    public final CanonicalDraft canonical;
    public AuthorDraft author;
    public AudioDraft track;
    public VideoDraft video;

    static {
        // The flag is assigned inside the first call and reused, so all three patterns share
        // IGNORE_CASE matching.
        PatternFlag flag;
        IMG_TAG_PATTERN = new ExportFileFilter(
                "<img\\b[^>]*>",
                StringConstants.toFlags(flag = PatternFlag.IGNORE_CASE));
        IMG_SRC_PATTERN = new ExportFileFilter(
                "[\\s\"'](?:src|data-src|data-original|data-lazy-src)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))",
                StringConstants.toFlags(flag));
        IMG_URL_PATTERN = new ExportFileFilter(
                "https?://[^\\s<>\"']+\\.(?:jpg|jpeg|png|gif|bmp|webp)(?:\\?[^\\s<>\"']*)?",
                StringConstants.toFlags(flag));
    }

    public ImageExtractor() {
        HeaderDraft headerDraft = new HeaderDraft();
        headerDraft.type = null;
        headerDraft.title = null;
        headerDraft.link = null;
        headerDraft.source = null;
        this.header = headerDraft;
        this.item = new PostDraft();
        // Images start as a mutable ArrayList, while tags start as Kotlin's shared read-only empty
        // list, so tags must be replaced with a new list rather than appended to.
        ArrayList images = new ArrayList<>();
        ContentDraft contentDraft = new ContentDraft();
        contentDraft.heading = null;
        contentDraft.images = images;
        contentDraft.body = null;
        contentDraft.kicker = null;
        contentDraft.title = null;
        contentDraft.tags = EmptyList.INSTANCE;
        contentDraft.caption = null;
        contentDraft.credit = null;
        contentDraft.source = null;
        contentDraft.license = null;
        contentDraft.subtitle = null;
        this.content = contentDraft;
        this.media = new MediaDraft();
        this.comment = new CommentDraft();
        CanonicalDraft canonicalDraft = new CanonicalDraft();
        canonicalDraft.url = null;
        this.canonical = canonicalDraft;
        this.author = new AuthorDraft();
        this.track = new AudioDraft();
        this.video = new VideoDraft();
    }

    /**
     * Builds the feed-level result from the accumulated drafts; it does not call finishPost, so a
     * post still held in the per-item drafts is left out unless finishPost ran first.
     */
    public final FeedChannel buildPost() {
        List<String> images = this.content.images;
        ContentData content;
        // Content becomes null only when every text field is null or blank and both lists are
        // empty; credit is checked for null alone, so a blank credit still produces a ContentData.
        if ((this.content.kicker == null || StringsKt.isBlank(this.content.kicker))
                && (this.content.subtitle == null || StringsKt.isBlank(this.content.subtitle))
                && (this.content.source == null || StringsKt.isBlank(this.content.source))
                && (this.content.heading == null || StringsKt.isBlank(this.content.heading))
                && (this.content.license == null || StringsKt.isBlank(this.content.license))
                && (this.content.title == null || StringsKt.isBlank(this.content.title))
                && images.isEmpty()
                && (this.content.caption == null || StringsKt.isBlank(this.content.caption))
                && (this.content.credit == null)
                && (this.content.body == null || StringsKt.isBlank(this.content.body))
                && this.content.tags.isEmpty()) {
            content = null;
        } else {
            content = new ContentData(this.content.heading, images, this.content.body, this.content.kicker, this.content.title, this.content.tags, this.content.caption, this.content.credit, this.content.source, this.content.license, this.content.subtitle);
        }
        Header header;
        // A header record is kept when any of its four fields has non-blank text.
        if ((this.header.type == null || StringsKt.isBlank(this.header.type)) && (this.header.title == null || StringsKt.isBlank(this.header.title)) && (this.header.link == null || StringsKt.isBlank(this.header.link)) && (this.header.source == null || StringsKt.isBlank(this.header.source))) {
            header = null;
        } else {
            header = new Header(this.header.type, this.header.title, this.header.link, this.header.source);
        }
        // A header needs a title or a link; otherwise fall back to the content title
        if (header != null && (header.title != null && !StringsKt.isBlank(header.title) || header.link != null && !StringsKt.isBlank(header.link))) {
            this.article.header = header;
        } else if ((content != null ? content.title : null) != null) {
            this.article.header = new Header(null, content.title, null, null);
        }
        this.article.content = content;
        CanonicalLink canonical;
        // A blank canonical URL counts as missing and gives a null link.
        if (this.canonical.url != null && !StringsKt.isBlank(this.canonical.url)) {
            canonical = new CanonicalLink(this.canonical.url);
        } else {
            canonical = null;
        }
        this.article.canonical = canonical;
        // Title, url, description, published, modified and items come straight from article, so
        // they reflect whatever callers set there plus every post that finishPost added.
        return new FeedChannel(this.article.title, this.article.url, this.article.description, this.article.header, this.article.published, this.article.modified, this.article.items, this.article.content, canonical);
    }

    /**
     * Closes the current item by turning its drafts into records, bundling them into a Post,
     * appending it and resetting all per-item state; call it once per item, after that item's
     * fields and image URL have been gathered.
     */
    public final void finishPost() {
        MediaData media;
        // Media is null only when every text field is null or blank and sources is empty.
        if ((this.media.imageUrl == null || StringsKt.isBlank(this.media.imageUrl))
                && (this.media.alt == null || StringsKt.isBlank(this.media.alt))
                && (this.media.type == null || StringsKt.isBlank(this.media.type))
                && this.media.sources.isEmpty()
                && (this.media.mime == null || StringsKt.isBlank(this.media.mime))
                && (this.media.width == null || StringsKt.isBlank(this.media.width))
                && (this.media.height == null || StringsKt.isBlank(this.media.height))
                && (this.media.caption == null || StringsKt.isBlank(this.media.caption))
                && (this.media.duration == null || StringsKt.isBlank(this.media.duration))
                && (this.media.embed == null || StringsKt.isBlank(this.media.embed))) {
            media = null;
        } else {
            media = new MediaData(this.media.caption, this.media.alt, this.media.width, this.media.height, this.media.type, this.media.imageUrl, this.media.sources, this.media.mime, this.media.duration, this.media.embed);
        }
        // Both the captured URL and the media image URL are offered to the item; the media one is
        // null when media was dropped as empty.
        this.item.addImageUrl(this.imageUrl);
        this.item.addImageUrl(media != null ? media.imageUrl : null);
        this.item.media = media;
        AuthorData author;
        // Social and links count as present whenever they are non-null, unlike the text fields,
        // which must also be non-blank.
        if ((this.author.name == null || StringsKt.isBlank(this.author.name))
                && (this.author.url == null || StringsKt.isBlank(this.author.url))
                && (this.author.avatar == null || StringsKt.isBlank(this.author.avatar))
                && (this.author.bio == null || StringsKt.isBlank(this.author.bio))
                && (this.author.email == null || StringsKt.isBlank(this.author.email))
                && this.author.social == null
                && this.author.links == null) {
            author = null;
        } else {
            author = new AuthorData(this.author.name, this.author.url, this.author.avatar, this.author.bio, this.author.email, this.author.social, this.author.links);
        }
        this.item.author = author;
        AudioData audio;
        // Album counts when it is non-null even if blank, while title and url must be non-blank to
        // count.
        if ((this.track.title == null || StringsKt.isBlank(this.track.title)) && this.track.album == null && (this.track.url == null || StringsKt.isBlank(this.track.url))) {
            audio = null;
        } else {
            audio = new AudioData(this.track.title, this.track.album, this.track.url);
        }
        this.item.audio = audio;
        VideoData video;
        if ((this.video.title == null || StringsKt.isBlank(this.video.title)) && (this.video.html == null || StringsKt.isBlank(this.video.html)) && (this.video.url == null || StringsKt.isBlank(this.video.url))) {
            video = null;
        } else {
            video = new VideoData(this.video.title, this.video.html, this.video.url);
        }
        this.item.video = video;
        Post result;
        // The Post is dropped entirely when all its text fields are blank, tags is empty and none
        // of media, author, audio or video was built, so such an item adds nothing to
        // article.items.
        if ((this.item.title == null || StringsKt.isBlank(this.item.title))
                && (this.item.subtitle == null || StringsKt.isBlank(this.item.subtitle))
                && (this.item.description == null || StringsKt.isBlank(this.item.description))
                && (this.item.category == null || StringsKt.isBlank(this.item.category))
                && (this.item.byline == null || StringsKt.isBlank(this.item.byline))
                && (this.item.language == null || StringsKt.isBlank(this.item.language))
                && (this.item.publisher == null || StringsKt.isBlank(this.item.publisher))
                && (this.item.site == null || StringsKt.isBlank(this.item.site))
                && (this.item.region == null || StringsKt.isBlank(this.item.region))
                && (this.item.date == null || StringsKt.isBlank(this.item.date))
                && (this.item.url == null || StringsKt.isBlank(this.item.url))
                && (this.item.thumbnail == null || StringsKt.isBlank(this.item.thumbnail))
                && this.item.tags.isEmpty()
                && this.item.media == null
                && (this.item.copyright == null || StringsKt.isBlank(this.item.copyright))
                && this.item.author == null
                && this.item.audio == null
                && this.item.video == null) {
            result = null;
        } else {
            result = new Post(this.item.title, this.item.subtitle, this.item.description, this.item.category, this.item.byline, this.item.language, this.item.publisher, this.item.site, this.item.region, this.item.date, this.item.url, this.item.thumbnail, this.item.tags, this.item.media, this.item.copyright, this.item.author, this.item.audio, this.item.video);
        }
        if (result != null) {
            this.article.items.add(result);
        }
        // This reset keeps values from leaking into the next item; header, content and canonical
        // are not reset and keep accumulating.
        this.imageUrl = null;
        this.item = new PostDraft();
        this.media = new MediaDraft();
        this.author = new AuthorDraft();
        this.track = new AudioDraft();
        this.video = new VideoDraft();
    }

    /** Decodes common HTML entities and remembers the first usable image URL, preferring img tags over bare links. */
    public final void captureImageUrl(String xhtml) {
        // Null input leaves imageUrl untouched, and so does input with no acceptable URL, so the
        // last successful capture within an item wins.
        if (xhtml == null) {
            return;
        }
        // Any exception thrown while decoding or matching is swallowed, leaving imageUrl
        // unchanged.
        try {
            // "&amp;amp;" is replaced first so double-escaped text fully decodes. For example,
            // "&amp;amp;lt;" becomes "&amp;lt;", then "&lt;", then "<". The amp steps must stay
            // ahead of quot, lt and gt for escaped markup to be recognised.
            String decoded = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(xhtml, "&amp;amp;", "&amp;", false), "&amp;", "&", false), "&quot;", "\"", false), "&lt;", "<", false), "&gt;", ">", false);
            // Img tags are tried first, and bare image URLs are searched only when no tag gives an
            // acceptable candidate.
            String url = findImageUrl(decoded);
            if (url == null) {
                // Walks every bare image URL in order and stops at the first one isContentUrl
                // accepts; if the matches run out, url is set back to null so a rejected last
                // match is never stored.
                Iterator matches = ExportFileFilter.matchAll(IMG_URL_PATTERN, decoded).iterator();
                while (true) {
                    if (!matches.hasNext()) {
                        url = null;
                        break;
                    }
                    RegexMatch match = (RegexMatch) matches.next();
                    url = StringsKt.trim(match.matcher.group()).toString();
                    if (isContentUrl(url)) {
                        break;
                    }
                }
            }
            if (url != null) {
                this.imageUrl = url;
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Walks img tag matches in document order, maps each through the filter and transform chain
     * into candidate strings, and returns the first trimmed candidate that isContentUrl accepts,
     * or null if none does.
     */
    public static String findImageUrl(String content) {
        for (Iterator iterator = SequenceUtils.transform(new FilterSequence(ExportFileFilter.matchAll(IMG_TAG_PATTERN, content), new ByteTransform((byte) 4), SequenceOps.INSTANCE), new ByteTransform((byte) 5)).iterator(); iterator.hasNext();) {
            String candidate = StringsKt.trim((String) iterator.next()).toString();
            if (isContentUrl(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /** Accepts absolute http(s) URLs, skipping emoji and smiley images. */
    public static boolean isContentUrl(String url) {
        return (StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true)) && !StringsKt.contains(url, "https://s.w.org/images/core/emoji", false) && !StringsKt.contains(url, "/smilies/", false);
    }

    /**
     * Turns a comma-separated value into a list of trimmed, non-empty parts; null input gives
     * Kotlin's read-only empty list, and any other input gives a new ArrayList.
     */
    public static List splitCsv(String value) {
        List list;
        if (value != null) {
            Iterable parts = StringUtils.split(value, new String[]{","}, 6);
            list = new ArrayList();
            for (String part : (Iterable<String>) parts) {
                String it = StringsKt.trim(part).toString();
                // A part that is empty after trimming, such as the middle one in "a, ,b", is
                // skipped, so repeated or trailing commas add nothing.
                if (it.length() == 0) {
                    it = null;
                }
                if (it != null) {
                    list.add(it);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
