/*
 * The types here come in two layers: immutable data classes for finished results (FeedChannel,
 * Post and their parts), and mutable classes whose public fields start null or empty and are
 * filled in while parsing. Each draft carries its data class's fields: PostBuilder matches
 * FeedChannel, PostDraft matches Post, and HeaderDraft, ContentDraft, CanonicalDraft, MediaDraft,
 * AuthorDraft, AudioDraft and VideoDraft match their namesakes. PostBuilder and PostDraft hold
 * finished nested values rather than drafts, so a nested draft has to become its data class before
 * it is stored in one of them.
 */
package unnamed

// What ImageExtractor builds from a parsed feed or page: the article, its header, content, canonical link
// and posts, with the drafts that collect their fields while parsing.

data class Header(@JvmField val type: String?, @JvmField val title: String?, @JvmField val link: String?, @JvmField val source: String?)

/**
 * url is non-null here, while CanonicalDraft.url may be null, so a draft whose url was never set
 * cannot become a CanonicalLink as it stands.
 */
data class CanonicalLink(@JvmField val url: String)

/**
 * images and tags are non-null lists, and ContentDraft starts both empty. Every other field may be
 * null.
 */
data class ContentData(
    @JvmField val heading: String?, @JvmField val images: List<String>, @JvmField val body: String?,
    @JvmField val kicker: String?, @JvmField val title: String?, @JvmField val tags: List<String>,
    @JvmField val caption: String?, @JvmField val credit: String?, @JvmField val source: String?,
    @JvmField val license: String?, @JvmField val subtitle: String?,
)

/**
 * width, height and duration are kept as text, and nothing here parses them into numbers.
 */
data class MediaData(
    @JvmField val caption: String?, @JvmField val alt: String?, @JvmField val width: String?, @JvmField val height: String?,
    @JvmField val type: String?, @JvmField val imageUrl: String?, @JvmField val sources: List<String>, @JvmField val mime: String?,
    @JvmField val duration: String?, @JvmField val embed: String?,
)

/**
 * social and links are nullable, unlike the other list fields in these classes, so an absent list
 * (null) and an empty list are different values.
 */
data class AuthorData(
    @JvmField val name: String?, @JvmField val url: String?, @JvmField val avatar: String?, @JvmField val bio: String?,
    @JvmField val email: String?, @JvmField val social: List<String>?, @JvmField val links: List<String>?,
)

data class AudioData(@JvmField val title: String?, @JvmField val album: String?, @JvmField val url: String?)

data class VideoData(@JvmField val title: String?, @JvmField val html: String?, @JvmField val url: String?)

/**
 * tags is the only list and is never null. The nested media, author, audio and video parts may
 * each be null.
 */
data class Post(
    @JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val description: String?, @JvmField val category: String?,
    @JvmField val byline: String?, @JvmField val language: String?, @JvmField val publisher: String?, @JvmField val site: String?,
    @JvmField val region: String?, @JvmField val date: String?, @JvmField val url: String?, @JvmField val thumbnail: String?,
    @JvmField val tags: List<String>, @JvmField val media: MediaData?, @JvmField val copyright: String?,
    @JvmField val author: AuthorData?, @JvmField val audio: AudioData?, @JvmField val video: VideoData?,
)

/** A parsed feed or page (Article in ImageExtractor's text; that name is the saved article's). */
data class FeedChannel(
    @JvmField val title: String?, @JvmField val url: String?, @JvmField val description: String?, @JvmField val header: Header?,
    @JvmField val published: String?, @JvmField val modified: String?, @JvmField val items: List<Post>,
    @JvmField val content: ContentData?, @JvmField val canonical: CanonicalLink?,
)

/**
 * Builder for FeedChannel with the same fields. items is a val whose list is appended to in place,
 * while every other field is replaced by assignment.
 */
class PostBuilder {
    @JvmField var title: String? = null
    @JvmField var url: String? = null
    @JvmField var description: String? = null
    @JvmField var header: Header? = null
    @JvmField var published: String? = null
    @JvmField var modified: String? = null
    @JvmField val items: MutableList<Post> = ArrayList()
    @JvmField var content: ContentData? = null
    @JvmField var canonical: CanonicalLink? = null
}

class HeaderDraft {
    @JvmField var type: String? = null
    @JvmField var title: String? = null
    @JvmField var link: String? = null
    @JvmField var source: String? = null
}

class ContentDraft {
    @JvmField var heading: String? = null
    /**
     * images is a mutable list that takes urls one at a time, whereas tags is a read-only list
     * that is replaced whole. Both start empty, never null.
     */
    @JvmField var images: MutableList<String> = ArrayList()
    @JvmField var body: String? = null
    @JvmField var kicker: String? = null
    @JvmField var title: String? = null
    @JvmField var tags: List<String> = emptyList()
    @JvmField var caption: String? = null
    @JvmField var credit: String? = null
    @JvmField var source: String? = null
    @JvmField var license: String? = null
    @JvmField var subtitle: String? = null
}

class CanonicalDraft {
    @JvmField var url: String? = null
}

class MediaDraft {
    @JvmField var imageUrl: String? = null
    @JvmField var alt: String? = null
    @JvmField var type: String? = null
    @JvmField var sources: List<String> = emptyList()
    @JvmField var mime: String? = null
    @JvmField var width: String? = null
    @JvmField var height: String? = null
    @JvmField var caption: String? = null
    @JvmField var duration: String? = null
    @JvmField var embed: String? = null
}

class AuthorDraft {
    @JvmField var name: String? = null
    @JvmField var url: String? = null
    @JvmField var avatar: String? = null
    @JvmField var bio: String? = null
    @JvmField var email: String? = null
    @JvmField var social: List<String>? = null
    @JvmField var links: List<String>? = null
}

class AudioDraft {
    @JvmField var title: String? = null
    @JvmField var album: String? = null
    @JvmField var url: String? = null
}

class VideoDraft {
    @JvmField var title: String? = null
    @JvmField var html: String? = null
    @JvmField var url: String? = null
}

class CommentDraft

class PostDraft {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var description: String? = null
    @JvmField var category: String? = null
    @JvmField var byline: String? = null
    @JvmField var language: String? = null
    @JvmField var publisher: String? = null
    @JvmField var site: String? = null
    @JvmField var region: String? = null
    @JvmField var date: String? = null
    @JvmField var url: String? = null
    @JvmField var thumbnail: String? = null
    @JvmField var tags: List<String> = emptyList()
    @JvmField var media: MediaData? = null
    @JvmField var copyright: String? = null
    @JvmField var author: AuthorData? = null
    @JvmField var audio: AudioData? = null
    @JvmField var video: VideoData? = null

    /** The first non-blank image url offered becomes the post's thumbnail. */
    fun addImageUrl(url: String?) {
        // Only a null or blank thumbnail is filled, and only with a non-blank url. Example: with
        // thumbnail null, addImageUrl(" ") leaves it null, addImageUrl("a.jpg") sets it, and a
        // later addImageUrl("b.jpg") keeps "a.jpg".
        if (thumbnail.isNullOrBlank() && !url.isNullOrBlank()) thumbnail = url
    }
}
