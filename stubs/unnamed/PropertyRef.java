// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (a delegated property's reference).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyRef extends PropertyReference1Impl implements PropertyMeta {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
