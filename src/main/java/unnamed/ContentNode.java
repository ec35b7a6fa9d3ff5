/*
 * Flow operator that keeps its upstream flow. When asked for a child with a new context, capacity
 * or overflow policy, it builds another instance over that same upstream.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContentNode extends FlowOperator {
    public ContentNode(FlowSource flow, CoroutineContext context, int capacity, OverflowPolicy overflow) {
        super(flow, context, capacity, overflow);
    }

    @Override
    public final BufferedFlow createChild(CoroutineContext context, int capacity, OverflowPolicy overflow) {
        return new ContentNode(this.flow, context, capacity, overflow);
    }

    @Override
    public final FlowSource getStructure() {
        return this.flow;
    }
}
