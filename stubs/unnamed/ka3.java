// Stand-in for Media3's renderer holder under its minified name: the renderer and its track type.
package unnamed;

public class ka3 {
    public Renderer a;

    public static class Renderer {
        public byte l;
    }
}
