/*
 * Holds one snapshot of the settings: feeds, backendUrl, intervalSeconds, two flags, perSourceCap,
 * topSources, stations, favoriteStationIds, lastStationId and backgroundRefreshMinutes. It has
 * value semantics, with equals, hashCode and toString covering the same eleven fields in
 * declaration order. The collections are stored as passed in.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PortableSettings {
    public final List<String> feeds;
    public final String backendUrl;
    public final int intervalSeconds;
    public final boolean headlinesMode;
    public final boolean offlineSavedArticles;
    public final int perSourceCap;
    public final Set<String> topSources;
    public final List<Station> stations;
    public final Set<String> favoriteStationIds;
    public final String lastStationId;
    public final int backgroundRefreshMinutes;

    public PortableSettings(List feeds, String str, int i, boolean headlinesMode, boolean offlineSavedArticles, int cap, Set top, List stations, Set favorites, String lastStation, int backgroundMinutes) {
        // Only feeds is null-checked here. Callers must also pass non-null backendUrl, topSources,
        // stations and favoriteStationIds, because equals dereferences them and hashCode calls
        // hashCode on topSources and favoriteStationIds; lastStationId alone may be null.
        feeds.getClass();
        this.feeds = feeds;
        this.backendUrl = str;
        this.intervalSeconds = i;
        this.headlinesMode = headlinesMode;
        this.offlineSavedArticles = offlineSavedArticles;
        this.perSourceCap = cap;
        this.topSources = top;
        this.stations = stations;
        this.favoriteStationIds = favorites;
        this.lastStationId = lastStation;
        this.backgroundRefreshMinutes = backgroundMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true before any field is read.
        if (this != obj) {
            if (!(obj instanceof PortableSettings)) {
                return false;
            }
            PortableSettings other = (PortableSettings) obj;
            // Compares all eleven fields. backendUrl, topSources, stations and favoriteStationIds
            // are dereferenced directly; only feeds and lastStationId go through the null-tolerant
            // Intrinsics.areEqual. A new field must be added here, in hashCode and in toString together.
            if (!Intrinsics.areEqual(this.feeds, other.feeds) || !this.backendUrl.equals(other.backendUrl) || this.intervalSeconds != other.intervalSeconds || this.headlinesMode != other.headlinesMode || this.offlineSavedArticles != other.offlineSavedArticles || this.perSourceCap != other.perSourceCap || !this.topSources.equals(other.topSources) || !this.stations.equals(other.stations) || !this.favoriteStationIds.equals(other.favoriteStationIds) || !Intrinsics.areEqual(this.lastStationId, other.lastStationId) || this.backgroundRefreshMinutes != other.backgroundRefreshMinutes) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // feeds, backendUrl, intervalSeconds, the two flags and perSourceCap are folded in through
        // the d52 and rn2 helpers, each given 31, in the same field order that equals uses.
        int c = d52.c(this.feeds.hashCode() * 31, this.backendUrl, 31);
        int b = d52.b(d52.b(rn2.b(this.intervalSeconds, c, 31), 31, this.headlinesMode), 31, this.offlineSavedArticles);
        int b1 = rn2.b(this.perSourceCap, b, 31);
        int iA = d52.a((this.topSources.hashCode() + b1) * 31, 31, this.stations);
        // From here the folding is plain: add the field's hash, then multiply by 31. A null
        // lastStationId adds 0, in line with the null-tolerant comparison in equals.
        int i = (this.favoriteStationIds.hashCode() + iA) * 31;
        String str2 = this.lastStationId;
        int i1 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        return Integer.hashCode(this.backgroundRefreshMinutes) + i1;
    }

    @Override
    public final String toString() {
        // Prints each field by name in declaration order; d52.i finishes the text with the minutes
        // and the closing parenthesis.
        StringBuilder sb = new StringBuilder("PortableSettings(feeds=");
        sb.append(this.feeds);
        sb.append(", backendUrl=");
        sb.append(this.backendUrl);
        sb.append(", intervalSeconds=");
        sb.append(this.intervalSeconds);
        sb.append(", headlinesMode=");
        sb.append(this.headlinesMode);
        sb.append(", offlineSavedArticles=");
        sb.append(this.offlineSavedArticles);
        sb.append(", perSourceCap=");
        sb.append(this.perSourceCap);
        sb.append(", topSources=");
        sb.append(this.topSources);
        sb.append(", stations=");
        sb.append(this.stations);
        sb.append(", favoriteStationIds=");
        sb.append(this.favoriteStationIds);
        sb.append(", lastStationId=");
        sb.append(this.lastStationId);
        sb.append(", backgroundRefreshMinutes=");
        return d52.i(sb, this.backgroundRefreshMinutes, ")");
    }
}
