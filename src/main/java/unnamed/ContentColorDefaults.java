/*
 * Keeps two prebuilt maps from StyleKey to StyleFactory, one for each value of the flag, with one
 * entry per named position from topStart to bottomEnd. styleFor reads the map matching the flag
 * and builds a new StyleFactory for any key not in it. StyledContent emits a single layout node
 * through the Compose runtime, sets its measure policy, composition locals, style and compound key
 * hash, and registers itself to restart with the same arguments. applyTextStyle takes the StyleKey
 * held in the scope's parent data, falling back to the argument, and places the span with the
 * style it resolves.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ContentColorDefaults {
    /**
     * Built once at class load so styleFor can return shared instances instead of allocating one
     * per call.
     */
    public static final StyleMap activeStyles = createStyles(true);
    public static final StyleMap inactiveStyles = createStyles(false);
    /**
     * Used as the measure policy of the node that StyledContent emits.
     */
    public static final MeasurePolicy defaultEasing = BoxKt.getEmptyBoxMeasurePolicy();

    public static final void StyledContent(RememberedValue style, Composer $composer, int $changed) {
        Composer $composer3 = $composer;
        $composer3.startRestartGroup(-211209833);
        // Folds style's change state into the caller's flags; shouldExecute below skips the body
        // only when the low two bits equal 2 and bit 1 does not force it.
        int $dirty = ($composer3.changed(style) ? 4 : 2) | $changed;
        if ($composer3.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            int selectionKey = Long.hashCode($composer3.getCompoundKeyHash());
            RememberedValue contentStyle = RememberUtil.materialize($composer3, style);
            CompositionLocalMap selection = $composer3.getCurrentCompositionLocalMap();
            $composer3.startNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and its properties are set again.
            if ($composer3.getInserting()) {
                $composer3.createNode(NodeFactories.layoutNode);
            } else {
                $composer3.useNode();
            }
            // Properties are applied between startNode and endNode in this order, and the measure
            // policy is always the shared one from defaultEasing.
            WebContentKt.updateIfChanged($composer3, ContentColor.setMeasurePolicy, ContentColorDefaults.defaultEasing);
            WebContentKt.updateIfChanged($composer3, ContentColor.setLocalMap, selection);
            WebContentKt.clearSavedState($composer3);
            WebContentKt.updateIfChanged($composer3, ContentColor.setModifier, contentStyle);
            Integer keyHash = selectionKey;
            WebContentKt.updateIfChanged($composer3, ContentColor.setKeyHash, keyHash);
            $composer3.endNode();
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer3.endRestartGroup();
        // When the composer hands back a restart scope, a ContentRestarter is registered so this
        // group can rerun with the same style and flags.
        if (scope != null) {
            scope.updateScope(new ContentRestarter(style, $changed, (byte) 0));
        }
    }

    public static final StyleMap createStyles(boolean z) {
        // Each factory captures its key and the flag z.
        StyleMap styleMap = new StyleMap(9);

        StyleKey style = ContentColor.topStart;
        styleMap.put(style, new StyleFactory(style, z));

        StyleKey style2 = ContentColor.topCenter;
        styleMap.put(style2, new StyleFactory(style2, z));

        StyleKey style3 = ContentColor.topEnd;
        styleMap.put(style3, new StyleFactory(style3, z));

        StyleKey style4 = ContentColor.centerStart;
        styleMap.put(style4, new StyleFactory(style4, z));

        StyleKey style5 = ContentColor.center;
        styleMap.put(style5, new StyleFactory(style5, z));

        StyleKey style6 = ContentColor.centerEnd;
        styleMap.put(style6, new StyleFactory(style6, z));

        StyleKey style7 = ContentColor.bottomStart;
        styleMap.put(style7, new StyleFactory(style7, z));

        StyleKey style8 = ContentColor.bottomCenter;
        styleMap.put(style8, new StyleFactory(style8, z));

        StyleKey style9 = ContentColor.bottomEnd;
        styleMap.put(style9, new StyleFactory(style9, z));

        return styleMap;
    }

    public static final Style styleFor(StyleKey style, boolean z) {
        Style it = (Style) (z ? activeStyles : inactiveStyles).get(style);
        // Keys missing from the prebuilt map still get a style, built fresh on each call.
        return it == null ? new StyleFactory(style, z) : it;
    }

    public static final void applyTextStyle(TextNode $this$applyTextStyle, PlacedSpan span, Scope scope, Measure measure, int poolId, int id, StyleKey style) {
        Object styleReferenceObj = scope.parentData();
        StyleHolder holder;
        if (styleReferenceObj instanceof StyleHolder) {
            holder = (StyleHolder) styleReferenceObj;
        } else {
            holder = null;
        }
        StyleKey resolvedStyle;
        // Parent data that is not a StyleHolder, or a holder whose style is null, falls back to
        // the style argument.
        if (holder == null || (resolvedStyle = holder.style) == null) {
            resolvedStyle = style;
        }
        // Width goes into the high 32 bits and height into the low 32 bits, so width 3 and height
        // 5 give 0x0000000300000005. The mask stops a negative height from filling the high bits
        // with ones.
        long spanIntervalPackedLong = (long) span.width << 32 | span.height & 0xffffffffL;
        // poolId and id are packed the same way, poolId high and id low.
        long nodeRangeLong = (long) poolId << 32 | id & 0xffffffffL;
        Style contentStyle = resolvedStyle.resolve(spanIntervalPackedLong, nodeRangeLong, measure);
        TextNode.place($this$applyTextStyle, span, contentStyle);
    }
}
