// Stand-in for the style value type of the library copy StyleSpec's localeList field (AndroidSVG).
package unnamed;

public final class LocaleSpec {
}
