// Stand-in for the key that names an allocation owner in a shared allocator.
package unnamed;

public final class OwnerKey {
}
