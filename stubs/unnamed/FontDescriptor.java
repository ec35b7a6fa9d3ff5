// Stand-in for androidx-core's FontsContractCompat.FontInfo as the TypefaceCompat copy names it.
package unnamed;

public final class FontDescriptor {
}
