/*
 * Runs one of three lookahead layout steps for a pass, selected by kind. 0 places the node's
 * children and updates their place order and alignment-line usage. 1 measures the outer lookahead
 * delegate with the pass's constraints. Any other value places the node's lookahead delegate at
 * the pass position in a chosen placement scope. Each step returns Unit on success.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPassTask implements Callable {
    public final byte kind;
    public final LookaheadPass pass;

    public LayoutPassTask(LookaheadPass pass, byte kind) {
        this.kind = kind;
        this.pass = pass;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeSet placingNodes = null;
        PlacementContext scope = null;
        LookaheadPass pass = this.pass;
        switch(kind) {
            case 0: {
                NodeLayoutDelegate delegate = pass.layoutDelegate;
                int index = 0;
                delegate.accessingChildCount = 0;
                UiNode node = delegate.node;
                NodeVector children = node.children();
                Object[] content = children.content;
                int size = children.size;
                // Saves each child's place order and resets it to Integer.MAX_VALUE, so that after
                // placement a child still at that value can be detected as unplaced; InLayoutBlock
                // usage is also reset to NotUsed.
                for(int i = 0; i < size; ++i) {
                    LookaheadPass child = ((UiNode)content[i]).layoutDelegate.lookaheadPass;
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = 0x7FFFFFFF;
                    if(child.usage == ParentUsage.InLayoutBlock) {
                        child.usage = ParentUsage.NotUsed;
                    }
                }

                NodeVector resetChildren = node.children();
                Object[] resetContent = resetChildren.content;
                int resetSize = resetChildren.size;
                // Cleared before placement so that only lines read during this pass end up marked
                // used.
                for(int i = 0; i < resetSize; ++i) {
                    LookaheadPass child = ((UiNode)resetContent[i]).layoutDelegate.lookaheadPass;
                    child.alignmentLines.used = false;
                }

                LookaheadNode lookahead = pass.innerCoordinator().lookaheadDelegate;
                if(lookahead != null) {
                    // Children whose lookahead delegate was already placing for alignment are
                    // remembered, and every child takes the parent lookahead's flag while
                    // placeChildren runs.
                    NodeListView list = (NodeListView)node.childList();
                    int count = ((NodeVector)list.vector).size;
                    for(int i = 0; i < count; ++i) {
                        UiNode child = (UiNode)list.get(i);
                        ScopedPlaceable placeable = ((Coordinator)child.nodes.outer).getLookaheadDelegate();
                        if(placeable != null) {
                            if(placeable.isPlacingForAlignment) {
                                if(placingNodes == null) {
                                    placingNodes = new NodeSet();
                                }

                                placingNodes.add(child);
                            }

                            placeable.isPlacingForAlignment = lookahead.isPlacingForAlignment;
                        }
                    }

                    // Placement must sit between the setup above and the checks below, because
                    // those checks compare state from before and after it.
                    lookahead.getMeasureResult().placeChildren();
                    NodeListView placedList = (NodeListView)node.childList();
                    int placedCount = ((NodeVector)placedList.vector).size;
                    // Afterwards each child's flag is restored to true only if it was remembered,
                    // otherwise false.
                    for(int i = 0; i < placedCount; ++i) {
                        UiNode child = (UiNode)placedList.get(i);
                        boolean wasPlacing = placingNodes != null && placingNodes.contains(child);
                        ScopedPlaceable placeable = ((Coordinator)child.nodes.outer).getLookaheadDelegate();
                        if(placeable != null) {
                            placeable.isPlacingForAlignment = wasPlacing;
                        }
                    }

                    NodeVector placedChildren = node.children();
                    Object[] placedContent = placedChildren.content;
                    int placedSize = placedChildren.size;
                    for(int i = 0; i < placedSize; ++i) {
                        LookaheadPass child = ((UiNode)placedContent[i]).layoutDelegate.lookaheadPass;
                        int previousOrder = child.previousPlaceOrder;
                        int order = child.placeOrder;
                        // Example: a child with previous order 3 that was not placed stays at
                        // MAX_VALUE, differs from 3, and is marked not placed. A child unplaced in
                        // both passes already had MAX_VALUE and is left alone.
                        if(previousOrder != order && order == 0x7FFFFFFF) {
                            child.markNotPlaced(true);
                        }
                    }

                    NodeVector finalChildren = node.children();
                    Object[] finalContent = finalChildren.content;
                    int finalSize = finalChildren.size;
                    // Reuses index, still 0, to record each child's usage from this pass as
                    // previouslyUsed.
                    for(; index < finalSize; ++index) {
                        LookaheadPass child = ((UiNode)finalContent[index]).layoutDelegate.lookaheadPass;
                        AlignmentLineState lines = child.alignmentLines;
                        lines.previouslyUsed = lines.used;
                    }

                    return unit;
                }

                // This step requires the inner coordinator to have a lookahead delegate.
                Errors.fail("Expected lookahead delegate");
                return null;
            }
            case 1: {
                MeasureTarget target = pass.layoutDelegate.outerCoordinator().getLookaheadDelegate();
                target.measure(pass.constraints);
                return unit;
            }
            default: {
                NodeLayoutDelegate delegate = pass.layoutDelegate;
                // For a node that is neither a lookahead root nor detached, the scope comes from
                // the lookahead delegate of the coordinator wrapping the outer one; otherwise it
                // comes from that wrapping coordinator itself.
                if(!LookaheadChecks.isLookaheadRoot(delegate.node) && !delegate.detachedFromParentLookahead) {
                    Coordinator wrapper = delegate.outerCoordinator().wrappedBy;
                    if(wrapper != null) {
                        ScopedPlaceable placeable = wrapper.getLookaheadDelegate();
                        if(placeable != null) {
                            scope = placeable.placementScope;
                        }
                    }
                }
                else {
                    ScopedPlaceable wrapper = delegate.outerCoordinator().wrappedBy;
                    if(wrapper != null) {
                        scope = wrapper.placementScope;
                    }
                }

                // When neither path yields a scope, the owner's placement scope is used.
                PlacementContext placementScope = scope == null ? ((OwnerView)Owners.requireOwner(delegate.node)).getPlacementScope() : scope;
                PlaceableNode placeable = delegate.outerCoordinator().getLookaheadDelegate();
                // fails fast when there is no lookahead delegate
                placeable.getClass();
                PlacementContext.place(placementScope, placeable, pass.position);
                return unit;
            }
        }
    }
}
