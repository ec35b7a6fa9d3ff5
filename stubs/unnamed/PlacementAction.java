// Stand-in for a Compose copy's placement block over a list of placeables.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final ArrayList placeables;
    public final byte kind;

    public PlacementAction(ArrayList placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object placeable : placeables) {
            PlacementScope.place((PlacementScope) scope, (Placeable) placeable, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
