// Stand-in for Compose UI's ContentDrawScope copy: drawContent draws the node's content.
package unnamed;

public interface ContentDrawScope {
    void drawContent();
}
