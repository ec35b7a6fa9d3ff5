// Stand-in for Compose animation's TwoWayConverter: convertFromVector.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Converter {
    public final Function1 convertFromVector;

    public Converter(Function1 convertFromVector) {
        this.convertFromVector = convertFromVector;
    }
}
