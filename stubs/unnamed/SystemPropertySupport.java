// Stand-in for kotlinx.coroutines' SystemProps holder as the copy reads it (its state is not used further).
package unnamed;

public final class SystemPropertySupport {
    public static int state;
}
