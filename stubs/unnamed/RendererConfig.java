// Stand-in for the MediaCodec renderer configuration that Media3's frame-rendered listener receives.
package unnamed;

public final class RendererConfig {
}
