// Stand-in for OkHttp's Headers.Builder as the MiscUtil copy fills it: names and values alternate in one list.
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList namesAndValues = new ArrayList(20);

    public HeadersBuilder(byte kind) {
    }
}
