// Stand-in for androidx.window's default bounds calculator under its minified name: a is the instance.
package unnamed;

public final class hr {
    public static final hr a = new hr();
}
