// Stand-in for Guava's CharMatcher under its minified name: b is matches(char).
package unnamed;

public abstract class my {
    public abstract boolean b(char c);
}
