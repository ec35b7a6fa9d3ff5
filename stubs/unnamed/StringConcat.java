// Stand-in for Kotlin's string-template concatenation helper under a readable name.
package unnamed;

public final class StringConcat {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
