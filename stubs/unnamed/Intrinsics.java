// Stand-in for kotlin.jvm.internal.Intrinsics' uninitialized-property failure under a short name.
package unnamed;

public final class Intrinsics {
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
