/*
 * Places the children of a measured layout once it is invoked with a Placer. The first two
 * children go at the origin. The center child is centered horizontally with alignment corrections,
 * and its top sits bottomPadding above the layout's bottom. The last child is bottom-aligned. The
 * extra child is placed only when an indicator is present. The constructor captures every size and
 * offset, so invoke only reads fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildrenLayoutPlacement implements Function1 {
    public final Placeable firstPlaceable;
    public final Placeable secondPlaceable;
    public final Placeable centerPlaceable;
    public final int width;
    public final Alignment alignment;
    public final LayoutScope layoutScope;
    public final int height;
    public final int bottomPadding;
    public final Placeable lastPlaceable;
    public final Indicator indicator;
    public final Placeable extraPlaceable;
    public final Integer baseline;

    public ChildrenLayoutPlacement(Placeable firstPlaceable, Placeable secondPlaceable, Placeable centerPlaceable, int width, Alignment alignment, LayoutScope measureScope, int height, int bottomPadding, Placeable lastPlaceable, Indicator indicator, Placeable extraPlaceable, Integer baseline) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.width = width;
        this.alignment = alignment;
        this.layoutScope = measureScope;
        this.height = height;
        this.bottomPadding = bottomPadding;
        this.lastPlaceable = lastPlaceable;
        this.indicator = indicator;
        this.extraPlaceable = extraPlaceable;
        this.baseline = baseline;
    }

    @Override
    public final Object invoke(Object obj) {
        Placer placer = (Placer) obj;
        Placer.place(placer, this.firstPlaceable, 0, 0);
        Placer.place(placer, this.secondPlaceable, 0, 0);
        Placeable placeable = this.centerPlaceable;



        int i = placeable.width;
        int i2 = this.width - i;
        // Free width plus the alignment's position minus its offset, halved below. Example: width
        // 200, child 80, position 20 and offset 10 give (120 + 20 - 10) / 2 = 65 with integer
        // division.
        int iCalculatePosition = (i2 + this.alignment.calculatePosition(this.layoutScope, this.layoutScope.getLayoutDirection())) - this.alignment.calculateOffset(this.layoutScope, this.layoutScope.getLayoutDirection());
        int i3 = this.height;

        Placer.place(placer, placeable, iCalculatePosition / 2, i3 - this.bottomPadding);
        // The top is height minus the child's own height, so its bottom edge meets the layout's
        // bottom.
        Placer.place(placer, this.lastPlaceable, 0, i3 - this.lastPlaceable.height);
        Indicator indicator = this.indicator;
        if (indicator != null) {
            // baseline is unboxed here, so it must be non-null whenever an indicator is given. The
            // y places the child baseline pixels above the bottom.
            Placer.place(placer, this.extraPlaceable, indicator.left, i3 - this.baseline.intValue());
        }
        return Unit.INSTANCE;
    }
}
