// Stand-in for Compose's RenderEffect as a layer copy holds it.
package unnamed;

public class RenderEffectValue {
}
