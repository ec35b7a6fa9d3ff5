package unnamed;

/** A radio or TV station: id (from its stream url), name, stream url, and the playlist's logo, group and tvg id. */
public final class Channel {
    public final String id;
    public final String name;
    public final String url;
    public final String logoUrl;
    public final String groupTitle;
    public final String tvgId;

    /** Set bits of defaults (from 32 up) leave tvgId null. */
    public Channel(String id, String name, String url, String logoUrl, String groupTitle, String tvgId, int defaults) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.logoUrl = logoUrl;
        this.groupTitle = groupTitle;
        this.tvgId = (defaults & 32) != 0 ? null : tvgId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel that = (Channel) other;
        return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(url, that.url) && java.util.Objects.equals(logoUrl, that.logoUrl)
                && java.util.Objects.equals(groupTitle, that.groupTitle) && java.util.Objects.equals(tvgId, that.tvgId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, url, logoUrl, groupTitle, tvgId);
    }

    @Override
    public String toString() {
        return "Channel(id=" + id + ", name=" + name + ", url=" + url + ")";
    }
}
