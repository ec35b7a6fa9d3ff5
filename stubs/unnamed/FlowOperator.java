// Stand-in for kotlinx.coroutines' ChannelFlowOperator as the library copy ContentNode extends it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class FlowOperator extends BufferedFlow {
    public final FlowSource flow;

    public FlowOperator(FlowSource flow, CoroutineContext context, int capacity, OverflowPolicy overflow) {
        this.flow = flow;
    }

    public abstract BufferedFlow createChild(CoroutineContext context, int capacity, OverflowPolicy overflow);

    public abstract FlowSource getStructure();
}
