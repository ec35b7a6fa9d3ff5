/*
 * Immutable set of twelve packed colors for content, container, border, disabled, interaction and
 * status states, with value equality over all twelve. A static helper resolves an effects spec
 * inside a composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class PaletteColors {
    public final long borderColor;
    public final long contentColor;
    public final long containerColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long errorColor;
    public final long focusedColor;
    public final long hoverColor;
    public final long pressedColor;
    public final long selectedColor;
    public final long successColor;
    public final long warningColor;

    /**
     * Parameter order differs from field declaration order; equals and hashCode follow the
     * parameter order.
     */
    public PaletteColors(long contentColor, long containerColor, long borderColor, long disabledContentColor, long disabledContainerColor, long focusedColor, long pressedColor, long hoverColor, long selectedColor, long errorColor, long warningColor, long successColor) {
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.focusedColor = focusedColor;
        this.pressedColor = pressedColor;
        this.hoverColor = hoverColor;
        this.selectedColor = selectedColor;
        this.errorColor = errorColor;
        this.warningColor = warningColor;
        this.successColor = successColor;
    }

    /**
     * Each branch resolves inside its own replace group with a distinct key, so the composer can
     * tell the two branches apart when the mode changes.
     */
    public static EffectSpec rememberEffects(EffectsMode mode, Composer composer) {
        // Only Off selects the fast preset; every other mode gets the default one.
        if(mode == EffectsMode.Off) {
            Composer base = composer;
            base.startReplaceGroup(1539262271);
            EffectSpec spec = AddIconHolder.resolveEffects(EffectsPreset.FastEffects, base);
            base.endReplaceGroup();
            return spec;
        }

        Composer base = composer;
        base.startReplaceGroup(1539355581);
        EffectSpec spec = AddIconHolder.resolveEffects(EffectsPreset.DefaultEffects, base);
        base.endReplaceGroup();
        return spec;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // instanceof already excludes null.
        if(other != null && other instanceof PaletteColors) {
            PaletteColors colors = (PaletteColors)other;
            long otherContent = colors.contentColor;
            int stable = ColorValues.stable;
            // Colors are compared in constructor order, returning false at the first mismatch.
            if(!PackedLong.equal(this.contentColor, otherContent)) {
                return false;
            }
            if(!PackedLong.equal(this.containerColor, colors.containerColor)) {
                return false;
            }
            if(!PackedLong.equal(this.borderColor, colors.borderColor)) {
                return false;
            }
            if(!PackedLong.equal(this.disabledContentColor, colors.disabledContentColor)) {
                return false;
            }
            if(!PackedLong.equal(this.disabledContainerColor, colors.disabledContainerColor)) {
                return false;
            }
            if(!PackedLong.equal(this.focusedColor, colors.focusedColor)) {
                return false;
            }
            if(!PackedLong.equal(this.pressedColor, colors.pressedColor)) {
                return false;
            }
            if(!PackedLong.equal(this.hoverColor, colors.hoverColor)) {
                return false;
            }
            if(!PackedLong.equal(this.selectedColor, colors.selectedColor)) {
                return false;
            }
            if(!PackedLong.equal(this.errorColor, colors.errorColor)) {
                return false;
            }
            if(!PackedLong.equal(this.warningColor, colors.warningColor)) {
                return false;
            }
            if(!PackedLong.equal(this.successColor, colors.successColor)) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValues.stable;
        // Starts from the content color's hash times 31, and each addLong folds in the next color
        // in constructor order. The success color's hash is added last without a further multiply.
        return Long.hashCode(this.successColor) + NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(NumericHashes.addLong(Long.hashCode(this.contentColor) * 0x1F, 0x1F, this.containerColor), 0x1F, this.borderColor), 0x1F, this.disabledContentColor), 0x1F, this.disabledContainerColor), 0x1F, this.focusedColor), 0x1F, this.pressedColor), 0x1F, this.hoverColor), 0x1F, this.selectedColor), 0x1F, this.errorColor), 0x1F, this.warningColor);
    }
}
