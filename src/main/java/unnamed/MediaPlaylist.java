/*
 * Holds a playlist's video, audio, subtitle and trick track lists, plus encryption, side data,
 * properties, chapters and metadata, wrapping the lists and map in unmodifiable views. The
 * constructor collects the distinct track URIs across all five track lists in first-seen order.
 * copy builds a reduced playlist from (group, track index) keys: group 0 filters video, 1 filters
 * subtitles and 2 filters trick tracks, while the audio and extra lists become empty. Every other
 * field is carried over unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MediaPlaylist extends MediaSpec {
    /**
     * Shared empty instance with an empty base URI, empty lists and map, no encryption or
     * metadata, and flag false.
     */
    public static final MediaPlaylist EMPTY = new MediaPlaylist("", Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, false, Collections.EMPTY_MAP, Collections.EMPTY_LIST, null);
    public final List audioTracks;
    public final EncryptionInfo encryption;
    public final PlaylistMetadata metadata;
    public final Map properties;
    public final List sideData;
    public final List trickTracks;
    public final List videoTracks;
    public final List subtitleTracks;
    public final List chapters;

    public MediaPlaylist(String baseUri, List tags, List videoTracks, List audioTracks, List subtitleTracks, List trickTracks, List extraTracks, EncryptionInfo encryptionInfo, List sideData, boolean flag, Map properties, List chapters, PlaylistMetadata metadata) {
        super(baseUri, tags, flag);
        ArrayList uris = new ArrayList();
        int i = 0;

        // Video entries are read as TrackRef and the other lists as TrackItem. The contains check
        // keeps only the first occurrence of each URI, by equals, so the cost grows quadratically
        // with the number of tracks.
        while (i < videoTracks.size()) {
            Uri uri = ((TrackRef) videoTracks.get(i)).uri;

            if (!uris.contains(uri)) {
                uris.add(uri);
            }

            i++;
        }

        addUniqueUris(audioTracks, uris);
        addUniqueUris(subtitleTracks, uris);
        addUniqueUris(trickTracks, uris);
        addUniqueUris(extraTracks, uris);
        Collections.unmodifiableList(uris);
        this.videoTracks = Collections.unmodifiableList(videoTracks);
        this.audioTracks = Collections.unmodifiableList(audioTracks);
        this.subtitleTracks = Collections.unmodifiableList(subtitleTracks);
        this.trickTracks = Collections.unmodifiableList(trickTracks);
        Collections.unmodifiableList(extraTracks);
        this.encryption = encryptionInfo;
        // sideData may be null and stays null. The other lists and the map are wrapped without a
        // check, so passing null for them throws NullPointerException.
        this.sideData = sideData != null ? Collections.unmodifiableList(sideData) : null;
        this.properties = Collections.unmodifiableMap(properties);
        this.chapters = Collections.unmodifiableList(chapters);
        this.metadata = metadata;
    }

    public static void addUniqueUris(List list, ArrayList list2) {
        int i = 0;
        while (i < list.size()) {
            Uri uri = ((TrackItem) list.get(i)).uri;
            if (!list2.contains(uri)) {
                list2.add(uri);
            }

            i++;
        }
    }

    /**
     * Keeps each element whose position appears as trackIndex in a key with the given groupIndex,
     * in list order. The break adds an element at most once even when keys repeat. Example: with
     * keys (0,2), (1,0) and (0,2), group 0 over [a, b, c] yields [c].
     */
    public static ArrayList selectByGroup(List list, int group, List keys) {
        ArrayList selected = new ArrayList(keys.size());

        for (int indexList = 0; indexList < list.size(); indexList++) {
            Object item = list.get(indexList);

            for (int keyIndex = 0; keyIndex < keys.size(); keyIndex++) {
                GroupItem trackItem = (GroupItem) keys.get(keyIndex);

                if (trackItem.groupIndex == group && trackItem.trackIndex == indexList) {
                    selected.add(item);
                    break;
                }

            }
        }

        return selected;
    }

    @Override
    public final Object copy(List list) {
        // Audio and extra tracks are dropped entirely, not filtered.
        return new MediaPlaylist(baseUri, tags, selectByGroup(videoTracks, 0, list), Collections.EMPTY_LIST, selectByGroup(subtitleTracks, 1, list), selectByGroup(trickTracks, 2, list), Collections.EMPTY_LIST, encryption, sideData, flag, properties, chapters, metadata);
    }
}
