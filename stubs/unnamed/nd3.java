// Stand-in for Compose foundation's RowColumnMeasurePolicy under a minified name: c builds constraints,
// j and h read a placeable's main and cross size, b arranges, f places.
package unnamed;

public interface nd3 {
    long c(int mainMin, int mainMax, int crossMax, boolean isPrioritizing);

    int j(lt2 placeable);

    int h(lt2 placeable);

    void b(int mainSize, int[] childrenMainSize, int[] mainPositions, g02 scope);

    f02 f(lt2[] placeables, g02 scope, int[] mainPositions, int mainSize, int crossSize);
}
