// Stand-in for a library copy's tagged, named item (ConfigurableComparator kinds 3 and 4).
package unnamed;

public class SearchItem {
    public final String tag;
    public final String name;

    public SearchItem(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }
}
