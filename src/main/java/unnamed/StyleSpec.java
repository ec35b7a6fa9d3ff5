/*
 * Holds a mutable set of text-style settings. createDefault fills a fresh instance with fixed
 * defaults, and clone makes a shallow copy except for fontFeatures, which gets its own array.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Implementing Cloneable lets super.clone copy the fields instead of throwing.
 */
public final class StyleSpec implements Cloneable {
    /**
     * A plainly constructed instance keeps 0, while createDefault sets -1.
     */
    public long sourceId = 0L;
    public String fontFamily;
    public String fontName;
    public String language;
    public Boolean underline;
    public Boolean strikethrough;
    public PaintValue fontStyle;
    public Float letterSpacing;
    public String localeTag;
    public String fallbackFamily;
    public PaintValue lineHeightStyle;
    public Float lineHeight;
    public PaintValue textAlignStyle;
    public Float textIndent;
    public int maxLines;
    public int minLines;
    public int ellipsisMode;
    public int breakStrategy;
    public int hyphenationFrequency;
    public int justificationMode;
    public int textDirection;
    public int fontWeightIndex;
    public int includeFontPadding;
    public int baselineShift;
    public PaintValue colorStyle;
    public Float colorAlpha;
    public PaintValue shadowStyle;
    public Float shadowAlpha;
    public LengthValue shadowOffset;
    public Float shadowRadius;
    public LengthValue[] fontFeatures;
    public LengthValue decorationOffset;
    public Float decorationThickness;
    public PaintColor decorationStyle;
    public ArrayList tabStops;
    public LengthValue backgroundOffset;
    public Integer fontWeightValue;
    public Boolean isAutoSized;
    public LocaleSpec localeList;

    public static StyleSpec createDefault() {
        StyleSpec styleSpec = new StyleSpec();
        styleSpec.sourceId = -1L;
        // One PaintColor.DEFAULT instance is shared by colorStyle, decorationStyle and fontStyle.
        PaintColor colorStyle = PaintColor.DEFAULT;
        styleSpec.colorStyle = colorStyle;
        styleSpec.maxLines = 1;
        // A single boxed 1.0f is shared by every field defaulting to 1.
        Float valueOf = 1.0f;
        styleSpec.colorAlpha = valueOf;
        styleSpec.shadowStyle = null;
        styleSpec.shadowAlpha = valueOf;
        styleSpec.shadowOffset = new LengthValue(1.0f);
        styleSpec.minLines = 1;
        styleSpec.ellipsisMode = 1;
        styleSpec.shadowRadius = 4.0f;
        styleSpec.fontFeatures = null;
        styleSpec.decorationOffset = new LengthValue(0.0f);
        styleSpec.decorationThickness = valueOf;
        styleSpec.decorationStyle = colorStyle;
        styleSpec.tabStops = null;
        styleSpec.backgroundOffset = new LengthValue(12.0f, 7);
        styleSpec.fontWeightValue = 400;
        styleSpec.breakStrategy = 1;
        styleSpec.hyphenationFrequency = 1;
        styleSpec.justificationMode = 1;
        styleSpec.textDirection = 1;
        Boolean trueValue = Boolean.TRUE;
        styleSpec.isAutoSized = trueValue;
        styleSpec.localeList = null;
        styleSpec.fontFamily = null;
        styleSpec.fontName = null;
        styleSpec.language = null;
        styleSpec.underline = trueValue;
        styleSpec.strikethrough = trueValue;
        styleSpec.fontStyle = colorStyle;
        styleSpec.letterSpacing = valueOf;
        styleSpec.localeTag = null;
        styleSpec.fontWeightIndex = 1;
        styleSpec.fallbackFamily = null;
        styleSpec.lineHeightStyle = null;
        styleSpec.lineHeight = valueOf;
        styleSpec.textAlignStyle = null;
        styleSpec.textIndent = valueOf;
        styleSpec.includeFontPadding = 1;
        styleSpec.baselineShift = 1;
        return styleSpec;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies each field, so lists, LengthValue and paint objects stay shared
        // between the copy and the original.
        StyleSpec styleSpec = (StyleSpec) super.clone();
        LengthValue[] features = this.fontFeatures;
        // A null fontFeatures stays null; a non-null array is cloned, but its LengthValue elements
        // are still shared.
        if (features != null) {
            styleSpec.fontFeatures = (LengthValue[]) features.clone();
        }
        return styleSpec;
    }
}
