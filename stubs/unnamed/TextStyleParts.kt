// Stand-ins for Compose UI text's TextStyle parts as the MiscUtil.resolveDefaults copy reads and rebuilds
// them (resolveDefaults of TextStyle): StyleBundle is TextStyle, SpanStyleSpec SpanStyle, ParagraphStyleSpec
// ParagraphStyle, and the rest their field types with the defaults the copy names. Values stay packed as
// the copy packs them (sizes as TextUnit bits, colours as Color bits).
package unnamed

open class ForegroundStyle
object UnspecifiedForeground : ForegroundStyle()
class UnitType
object UnitTypes { @JvmField val TYPES: Array<UnitType> = emptyArray() }
class FontWeightSpec(@JvmField val weight: Int) { companion object { @JvmField val NORMAL = FontWeightSpec(400) } }
class FontStyleSpec(@JvmField val value: Int)
class FontSynthesisSpec(@JvmField val value: Int)
class FontFamilySpec { companion object { @JvmField val DEFAULT = FontFamilySpec() } }
class BaselineShiftSpec(@JvmField val multiplier: Float)
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float) { companion object { @JvmField val NONE = GeometricTransform(1f, 0f) } }
class LocaleListSpec(@JvmField val tags: List<String>) { companion object { @JvmField val EMPTY = LocaleListSpec(emptyList()) } }
class LocaleProvider { fun current(): LocaleListSpec = LocaleListSpec(listOf(java.util.Locale.getDefault().toLanguageTag())); companion object { @JvmField val INSTANCE = LocaleProvider() } }
class DecorationSpec(@JvmField val mask: Int) { companion object { @JvmField val NONE = DecorationSpec(0) } }
class ShadowSpec(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) { companion object { @JvmField val NONE = ShadowSpec(0xff000000L shl 32, 0L, 0f) } }
class PlatformSpanSpec
open class DrawStyleSpec
object FillStyle : DrawStyleSpec()
class PlatformStyleSpec
class PlatformParagraphSpec
class LineHeightStyleSpec
class IndentSpec(@JvmField val firstLine: Long, @JvmField val restLine: Long) { companion object { @JvmField val NONE = IndentSpec(0L, 0L) } }
class MotionSpec(@JvmField val linearity: Int, @JvmField val subpixel: Boolean) { companion object { @JvmField val STATIC = MotionSpec(1, false) } }

object StyleDefaults {
    @JvmField val FOREGROUND = ForegroundStyle()
    // 14.sp and 0.sp as TextUnit packs them (unit type sp in bits 32-39, the float's bits below), and
    // Color.Transparent's bits.
    @JvmField val FONT_SIZE = 0x100000000L or java.lang.Float.floatToRawIntBits(14f).toLong()
    @JvmField val LETTER_SPACING = 0x100000000L
    @JvmField val BACKGROUND = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
}

object ParagraphDefaults {
    @JvmField val UNSET = Int.MIN_VALUE
    // TextUnit.Unspecified: no unit type, NaN.
    @JvmField val LINE_HEIGHT = java.lang.Float.floatToRawIntBits(Float.NaN).toLong()
}

object LineBreaks {
    // LineBreak.Simple packed: strategy Simple (1), strictness Normal (2), word break Default (1).
    @JvmField val DEFAULT = 1 or (2 shl 8) or (1 shl 16)
}

class SpanStyleSpec(
    @JvmField val foreground: ForegroundStyle, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeightSpec?,
    @JvmField val fontStyle: FontStyleSpec?, @JvmField val fontSynthesis: FontSynthesisSpec?, @JvmField val fontFamily: FontFamilySpec?,
    @JvmField val fontFeatureSettings: String?, @JvmField val letterSpacing: Long, @JvmField val baselineShift: BaselineShiftSpec?,
    @JvmField val geometricTransform: GeometricTransform?, @JvmField val localeList: LocaleListSpec?, @JvmField val background: Long,
    @JvmField val decoration: DecorationSpec?, @JvmField val shadow: ShadowSpec?, @JvmField val platformStyle: PlatformSpanSpec?,
    @JvmField val drawStyle: DrawStyleSpec?,
)

class ParagraphStyleSpec(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long, @JvmField val textIndent: IndentSpec?,
    @JvmField val platformStyle: PlatformParagraphSpec?, @JvmField val lineHeightStyle: LineHeightStyleSpec?, @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int, @JvmField val textMotion: MotionSpec?,
)

class StyleBundle(@JvmField val spanStyle: SpanStyleSpec, @JvmField val paragraphStyle: ParagraphStyleSpec, @JvmField val platformStyle: PlatformStyleSpec?) {
    companion object {
        @JvmField val DEFAULT = StyleBundle(
            SpanStyleSpec(UnspecifiedForeground, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null, null),
            ParagraphStyleSpec(0, 0, 0L, null, null, null, 0, 0, null),
            null,
        )
    }
}
