// Stand-in for kotlinx.coroutines' Job (a parent job in the context) as the library copies use it.
package unnamed;

public interface FlowScope {
    ParentHandle attachChild(JobCore child);
}
