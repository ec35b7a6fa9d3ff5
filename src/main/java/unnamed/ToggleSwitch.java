/*
 * Material-style on/off switch made of two composables. Toggle resolves defaults (a cached color
 * set built from the current color scheme), remembers one interaction channel, adds toggle
 * behavior when a callback exists, fixes the size, and delegates drawing to ToggleBody. ToggleBody
 * picks the track, handle and border colors from the enabled and checked state, then emits a track
 * node with a background and border that contains a handle node with alignment, animation, ripple
 * indication and background. Both register restart lambdas with their captured arguments so they
 * can recompose alone.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.IndicationKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class ToggleSwitch {
	public static final float ThumbRadius = Tokens.selectedHandleSize;
	public static final float TrackPadding = Tokens.unselectedHandleSize;
	public static final float TickSize = Tokens.trackWidth;
	public static final float TrackHeight = Tokens.trackHeight;
	/**
	 * Half the space the track height leaves around the thumb; for example, a 32 height and a 24
	 * radius give 4.
	 */
	public static final float TrackInset = (ToggleSwitch.TrackHeight - ToggleSwitch.ThumbRadius) / 2.0F;
	public static final RangeSpec EmptyRange = new RangeSpec(0);

	public static final void Toggle(boolean checked, Function1 onCheckedChange, RememberedValue modifier, boolean enabled, ToggleColors colors, Composer composerBase, int changed) {
		Composer composer = (Composer)composerBase;
		composer.startRestartGroup(-263339167);
		// The caller's flags are merged with change bits for checked (4 changed, 2 not) and for
		// the callback (32 or 16), plus fixed bits for the remaining parameters.
		int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | 0x196d80;
		ToggleColors resolvedColors;
		RememberedValue resolvedModifier;
		if(composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
			composer.startDefaults();
			RememberedValue toggleModifier = Modifiers.EMPTY;
			int restDirty;
			// When the caller's flags say defaults were already resolved and the defaults are
			// still valid, the passed modifier and colors are kept as they are.
			if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				restDirty = dirty & ~0x70000;
				resolvedModifier = modifier;
				resolvedColors = colors;
			} else {
				ColorScheme scheme = (ColorScheme)composer.consume(ColorSchemes.LOCAL);
				// The colors are built once per color scheme and cached on it, so later calls
				// reuse the cached set.
				resolvedColors = ToggleColors.cached(scheme);
				long surface = ColorSchemes.fromToken(scheme, ColorSchemeKeyTokens.Surface);
				// Colors are built once per color scheme and cached on it
				if(resolvedColors == null) {
					long selectedHandle = ColorSchemes.fromToken(scheme, Tokens.selectedHandleColor);
					long selectedTrack = ColorSchemes.fromToken(scheme, Tokens.selectedTrackColor);
					long transparent = Colors.TRANSPARENT;
					long selectedIcon = ColorSchemes.fromToken(scheme, Tokens.selectedIconColor);
					long unselectedHandle = ColorSchemes.fromToken(scheme, Tokens.unselectedHandleColor);
					long unselectedTrack = ColorSchemes.fromToken(scheme, Tokens.unselectedTrackColor);
					long unselectedBorder = ColorSchemes.fromToken(scheme, Tokens.unselectedOutlineColor);
					long unselectedIcon = ColorSchemes.fromToken(scheme, Tokens.unselectedIconColor);
					long disabledSelectedHandleBase = ColorSchemes.fromToken(scheme, Tokens.disabledSelectedHandleColor);
					// Each disabled color applies its opacity to the token color and composites
					// the result over the surface color.
					long disabledSelectedHandle = ColorMath.compositeOver(Colors.withAlpha(Tokens.disabledSelectedHandleOpacity, disabledSelectedHandleBase), surface);
					long disabledSelectedTrackBase = ColorSchemes.fromToken(scheme, Tokens.disabledSelectedTrackColor);
					float trackOpacity = Tokens.disabledTrackOpacity;
					long disabledSelectedTrack = ColorMath.compositeOver(Colors.withAlpha(trackOpacity, disabledSelectedTrackBase), surface);
					long disabledSelectedIconBase = ColorSchemes.fromToken(scheme, Tokens.disabledSelectedIconColor);
					long disabledSelectedIcon = ColorMath.compositeOver(Colors.withAlpha(Tokens.disabledSelectedIconOpacity, disabledSelectedIconBase), surface);
					long disabledUnselectedHandleBase = ColorSchemes.fromToken(scheme, Tokens.disabledUnselectedHandleColor);
					long disabledUnselectedHandle = ColorMath.compositeOver(Colors.withAlpha(Tokens.disabledUnselectedHandleOpacity, disabledUnselectedHandleBase), surface);
					long disabledUnselectedTrack = ColorMath.compositeOver(Colors.withAlpha(trackOpacity, ColorSchemes.fromToken(scheme, Tokens.disabledUnselectedTrackColor)), surface);
					long disabledUnselectedBorder = ColorMath.compositeOver(Colors.withAlpha(trackOpacity, ColorSchemes.fromToken(scheme, Tokens.disabledUnselectedOutlineColor)), surface);
					long disabledUnselectedIconBase = ColorSchemes.fromToken(scheme, Tokens.disabledUnselectedIconColor);
					long disabledUnselectedIcon = ColorMath.compositeOver(Colors.withAlpha(Tokens.disabledUnselectedIconOpacity, disabledUnselectedIconBase), surface);
					resolvedColors = ToggleColors.cache(scheme, new ToggleColors(selectedHandle, selectedTrack, transparent, selectedIcon, unselectedHandle, unselectedTrack, unselectedBorder, unselectedIcon, disabledSelectedHandle, disabledSelectedTrack, transparent, disabledSelectedIcon, disabledUnselectedHandle, disabledUnselectedTrack, disabledUnselectedBorder, disabledUnselectedIcon));
				}

				restDirty = dirty & ~0x70000;
				resolvedModifier = toggleModifier;
				// In this branch the modifier becomes the empty modifier and enabled becomes true,
				// whatever values were passed in.
				enabled = true;
			}

			composer.endDefaults();
			// The interaction channel is remembered within its own replace group, so the same
			// instance is reused on every recomposition.
			composer.startReplaceGroup(1768604058);
			Object remembered = composer.rememberedValue();
			if(remembered == Composer.Companion.getEmpty()) {
				remembered = new ResultChannel();
				composer.updateRememberedValue(remembered);
			}

			ResultChannel interactions = (ResultChannel)remembered;
			composer.endReplaceGroup();
			// Without a callback the toggle modifier stays empty, so the switch shows state but
			// adds no toggle behavior.
			if(onCheckedChange != null) {
				Indication indication = Indications.DEFAULT;
				toggleModifier = Toggleables.toggleable(checked, interactions, enabled, new RoleType(2), onCheckedChange);
			}

			RememberedValue wrapped = Sizing.wrapContent(resolvedModifier.then(toggleModifier), CompositionKey.CENTER);
			float width = ToggleSwitch.TickSize;
			float height = ToggleSwitch.TrackHeight;
			// Shifting by 3 moves checked's change bits into ToggleBody's checked slot; for
			// example, 4 (changed) becomes 32, so ToggleBody skips its own comparison for checked.
			ToggleBody(wrapped.then(new SizeElement(width, height, width, height, false)), checked, enabled, resolvedColors, interactions, ShapeTokens.toShape(Tokens.handleShapeToken, composer), composer, restDirty << 3 & 0x70 | 0x6180);
		} else {
			composer.skipToGroupEnd();
			resolvedModifier = modifier;
			resolvedColors = colors;
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			// The restart lambda captures the resolved modifier, colors and enabled value, so a
			// recomposition of this scope alone reuses them.
			scope.updateScope(new ToggleRestart(checked, onCheckedChange, resolvedModifier, enabled, resolvedColors, changed));
		}
	}

	public static final void ToggleBody(Modifier modifier, boolean checked, boolean enabled, ToggleColors colors, ResultChannel interactions, Shape handleShape, Composer composerBase, int changed) {
		Composer composer = (Composer)composerBase;
		composer.startRestartGroup(-670917213);
		int dirty;
		// Each parameter has a two-bit slot in changed; an empty slot is filled by asking the
		// composer, setting the higher bit when the value changed and the lower bit otherwise, for
		// example 32 or 16 for checked.
		if((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if((changed & 0x30) == 0) {
			dirty |= composer.changed(checked) ? 32 : 16;
		}

		if((changed & 0x180) == 0) {
			dirty |= composer.changed(enabled) ? 256 : 128;
		}

		if((changed & 0xc00) == 0) {
			dirty |= composer.changed(colors) ? 2048 : 1024;
		}

		if((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(null) ? 16384 : 8192;
		}

		if((0x30000 & changed) == 0) {
			dirty |= composer.changed(interactions) ? 131072 : 65536;
		}

		if((0x180000 & changed) == 0) {
			dirty |= composer.changed(handleShape) ? 1048576 : 524288;
		}

		if(composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
			// The colors follow a two-by-two table of enabled and checked; for example, disabled
			// and checked picks the disabled selected track and handle colors.
			long trackColor = enabled ? checked ? colors.selectedTrack : colors.unselectedTrack : checked ? colors.disabledSelectedTrack : colors.disabledUnselectedTrack;
			long handleColor;
			if(enabled) {
				if(checked) {
					handleColor = colors.selectedHandle;
				} else {
					handleColor = colors.unselectedHandle;
				}
			} else if(checked) {
				handleColor = colors.disabledSelectedHandle;
			} else {
				handleColor = colors.disabledUnselectedHandle;
			}

			Shape trackShape = ShapeTokens.toShape(Tokens.trackShapeToken, composer);
			float outlineWidth = Tokens.trackOutlineWidth;
			long borderColor;
			if(enabled) {
				borderColor = checked ? colors.selectedBorder : colors.unselectedBorder;
			} else {
				borderColor = checked ? colors.disabledSelectedBorder : colors.disabledUnselectedBorder;
			}

			SolidColor borderBrush = new SolidColor(borderColor);
			// The border is applied before the background, both clipped to the track shape.
			RememberedValue track = Backgrounds.background(modifier.then(new BorderElement(outlineWidth, borderBrush, trackShape)), trackColor, trackShape);
			AlignmentHolder trackPolicy = BoxPolicies.policyFor(CompositionKey.TOP_START, false);
			int trackHash = CompositeKeys.currentHash(composer);
			CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
			RememberedValue trackMaterialized = RememberUtil.materialize(composer, track);
			UiNodes.COMPANION.getClass();
			composer.startNode();
			boolean inserting = composer.getInserting();
			Function0 factory = LayoutNode.FACTORY;
			if(inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Function2 setPolicy = CompositionKey.SET_POLICY;
			WebContentKt.updateIfChanged(composer, setPolicy, trackPolicy);
			Function2 setLocals = CompositionKey.SET_LOCALS;
			WebContentKt.updateIfChanged(composer, setLocals, trackLocals);
			Function2 setKeyHash = CompositionKey.SET_KEY_HASH;
			// As with the other updaters, the key hash is written only on insertion or when it
			// differs.
			if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), trackHash)) {
				KeyHashes.apply(trackHash, composer, trackHash, setKeyHash);
			}

			Function2 setModifier = CompositionKey.SET_MODIFIER;
			WebContentKt.updateIfChanged(composer, setModifier, trackMaterialized);
			// The handle aligns to the start of the centered row, animates with checked through
			// the fast spatial motion spec, shows a ripple half the state-layer size in radius,
			// and fills with the handle color in the handle shape.
			RememberedValue handle = Backgrounds.background(IndicationKt.indication(RememberUtil.alignWith(CompositionKey.CENTER_START).then(new HandleElement(interactions, checked, Toggleables.motionSpec(MotionToken.FastSpatial, composer))), interactions,
					Ripples.ripple(Tokens.stateLayerSize / 2.0F, 4, 0L, false)), handleColor, handleShape);
			AlignmentHolder handlePolicy = BoxPolicies.policyFor(CompositionKey.CENTER, false);
			int handleHash = CompositeKeys.currentHash(composer);
			CompositionLocalMap handleLocals = composer.getCurrentCompositionLocalMap();
			RememberedValue handleMaterialized = RememberUtil.materialize(composer, handle);
			// The handle node is opened before the track node is closed, which makes it a child of
			// the track.
			composer.startNode();
			if(composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			WebContentKt.updateIfChanged(composer, setPolicy, handlePolicy);
			WebContentKt.updateIfChanged(composer, setLocals, handleLocals);
			if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), handleHash)) {
				KeyHashes.apply(handleHash, composer, handleHash, setKeyHash);
			}

			WebContentKt.updateIfChanged(composer, setModifier, handleMaterialized);
			composer.startReplaceGroup(1236071411);
			composer.endReplaceGroup();
			// The first endNode closes the handle and the second closes the track; their order
			// must mirror the startNode calls.
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			// The restart lambda passes the original changed flags back so the next run rebuilds
			// the dirty bits the same way.
			scope.updateScope(new ToggleBodyRestart(modifier, checked, enabled, colors, interactions, handleShape, changed));
		}
	}
}
