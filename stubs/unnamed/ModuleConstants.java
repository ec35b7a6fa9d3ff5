// Stand-in for a library copy's id constant that TypedFunction kind 2 reads and does not use.
package unnamed;

public final class ModuleConstants {
    public static int ID;
}
