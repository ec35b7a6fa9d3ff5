// Stand-in for the JDK's sun.misc.Unsafe instance, as kotlinx.coroutines' copied ThreadState reaches it.
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
