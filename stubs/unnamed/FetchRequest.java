// Stand-in for Coil's Uri under a readable name: its scheme and its whole text.
package unnamed;

public class FetchRequest {
    public String scheme;
    public String url;
}
