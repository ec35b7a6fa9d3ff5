/*
 * Composable body that emits one layout node and runs the wrapped content inside it. The node's
 * modifier is built in layers: a surface with a color from duration and fontSize and a thumb size
 * converted to pixels, then a semantics block, then pointer input. The semantics block and the
 * pointer handler are kept in the composer's remembered slots, so they are created only on first
 * composition. The node's measure policy, composition locals, key hash and modifier are written
 * through updater keys before the content runs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableContent implements Function2 {
	public final RememberedValue density;
	public final Shape textStyle;
	public final long duration;
	public final float fontSize;
	public final Alignment modifier;
	public final float thumbSize;
	public final Function2 content;

	public ComposableContent(RememberedValue density, Shape textStyle, long duration, float fontSize, Alignment modifier, float thumbSize, Function2 content) {
		this.density = density;
		this.textStyle = textStyle;
		this.duration = duration;
		this.fontSize = fontSize;
		this.modifier = modifier;
		this.thumbSize = thumbSize;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composerBase = (Composer)composerObject;
		int changed = ((Number)flags).intValue();
		// The caller's flags decide whether the body may be skipped; for example, flags 2 give
		// shouldRun false, and flags 0 or 1 give true; forceBit is the lowest bit passed
		// alongside.
		boolean shouldRun = (changed & 3) != 2;
		int forceBit = changed & 1;
		Composer composer = (Composer)composerBase;
		boolean executing = composer.shouldExecute(shouldRun, forceBit);
		Unit unit = Unit.INSTANCE;
		if(executing) {
			// The surface color depends only on duration and fontSize; the composer is passed so
			// it can be read in composition.
			long color = Surfaces.surfaceColor(this.duration, this.fontSize, composer);
			Object densityValue = composer.consume(LocalDensityKey.DENSITY);
			float thumbSize = this.thumbSize;
			// Converts the thumb size from density-independent units to pixels with the current
			// density; for example, 4 at density 2.5 gives 10.
			float thumbSizePx = thumbSize * ((Density)densityValue).getDensity();
			RememberedValue surface = Surfaces.surface(this.density, this.textStyle, color, this.modifier, thumbSizePx);
			// Remembered slots are read in order, so this read and the pointer-handler read below
			// must keep their order between compositions, or each would get the other's value.
			Object semanticsBlock = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if(semanticsBlock == empty) {
				semanticsBlock = new SliderHandler((byte)15);
				composer.updateRememberedValue(semanticsBlock);
			}

			RememberedValue withSemantics = ModifierUtil.semantics(surface, false, (Function1)semanticsBlock);
			Object pointerHandler = composer.rememberedValue();
			if(pointerHandler == empty) {
				pointerHandler = PointerHandler.DEFAULT;
				composer.updateRememberedValue(pointerHandler);
			}

			RememberedValue withPointer = PointerUtil.pointerInput(withSemantics, unit, (PointerInputEventHandler)pointerHandler);
			AlignmentHolder policy = BoxPolicies.policyFor(CompositionKey.TOP_START, true);
			int keyHash = CompositeKeys.currentHash(composer);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			RememberedValue materialized = RememberUtil.materialize(composer, withPointer);
			UiNodes.COMPANION.getClass();
			// A new node is created only while inserting; on recomposition the existing node at
			// this position is reused.
			composer.startNode();
			if(composer.getInserting()) {
				composer.createNode(LayoutNode.FACTORY);
			} else {
				composer.useNode();
			}

			Updaters.set(composer, CompositionKey.SET_POLICY, policy);
			Updaters.set(composer, CompositionKey.SET_LOCALS, locals);
			Function2 setKeyHash = CompositionKey.SET_KEY_HASH;
			// The key hash is rewritten only on insertion or when it differs from the remembered
			// one, which avoids redundant updates.
			if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
			}

			Updaters.set(composer, CompositionKey.SET_MODIFIER, materialized);
			Integer zero = 0;
			// The child content runs between startNode and endNode, so whatever it emits becomes
			// children of this node; 0 means no changed flags are passed.
			this.content.invoke(composer, zero);
			composer.endNode();
			return unit;
		}

		// When execution is not needed, the rest of this group is skipped and its earlier output
		// is kept.
		composer.skipToGroupEnd();
		return unit;
	}
}
