// Stand-in for OkHttp's Headers as the MiscUtil copy reads it: names and values alternate in one array.
package unnamed;

public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
