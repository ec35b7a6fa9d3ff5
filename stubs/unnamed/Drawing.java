// Stand-in for Compose's DrawScope drawPath/drawRect with their default masks; the real draw scope draws at run time.
package unnamed;

public final class Drawing {
    public static void drawPath(ContentDrawScope scope, OutlinePath path, FillBrush brush, float alpha, Object style, int mask) {
    }

    public static void drawRect(ContentDrawScope scope, FillBrush brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
