// Stand-in for kotlinx.coroutines' ChildHandleNode: the link from a child job to its parent job.
package unnamed;

public abstract class ParentLinkNode extends CompletionNode implements ParentHandle {
}
