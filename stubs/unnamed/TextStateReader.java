// Stand-in for Media3's Subtitle under a readable name: event times and the cues at a time.
package unnamed;

import java.util.List;

public interface TextStateReader {
    int indexOfTime(long timeUs);

    long getTimeAt(int index);

    List getCuesAt(long timeUs);

    int getCount();
}
