// Stand-in for the Kotlin file class named as the owner in ToggleSourceAdapter's function-reference metadata.
package unnamed;

public final class FileTreeUtils {
}
