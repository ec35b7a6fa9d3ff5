// Stand-in for Compose ui's MeasurePolicy intrinsic measurements under its minified name.
package unnamed;

import java.util.List;

public interface e02 {
    int a(el1 receiver, List measurables, int size);

    int e(el1 receiver, List measurables, int size);

    int g(el1 receiver, List measurables, int size);

    int i(el1 receiver, List measurables, int size);
}
