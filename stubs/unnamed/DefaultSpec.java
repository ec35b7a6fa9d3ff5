// Stand-in for a default spec of a Compose animation copy (AnimationDefaults); only the constructor is called.
package unnamed;

public final class DefaultSpec {
}
