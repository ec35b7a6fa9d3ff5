// Stand-in for kotlin.reflect.KProperty under the name the app uses for delegated-property metadata.
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyMeta extends KProperty {
}
