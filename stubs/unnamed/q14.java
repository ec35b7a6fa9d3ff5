// Stand-in for Compose UI's empty pointer event under a minified name: a is the event with no changes.
package unnamed;

public final class q14 {
    public static final by2 a = new by2();
}
