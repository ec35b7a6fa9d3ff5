// Stand-in for Kotlin's RegexOption under a readable name.
package unnamed;

public enum PatternFlag {
    IGNORE_CASE
}
