/*
 * A job node that decides once, in its constructor, whether it handles exceptions. After linking
 * to the parent from the scope, it reads its own parent handle and walks up the chain of
 * ParentLinkNode handles. The answer is true as soon as an ancestor's handlesException returns
 * true. handlesException returns that stored answer, and onCancelComplete always returns true.
 */
package unnamed;

import sun.misc.Unsafe;

public class RootNode extends JobCore {

    public final boolean isRoot;

    public RootNode(FlowScope scope) {
        super(true);
        boolean result = false;
        // The parent handle read below is taken after this call.
        this.initParentJob(scope);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = JobCore.PARENT_HANDLE_OFFSET;
        // A volatile read through Unsafe at PARENT_HANDLE_OFFSET. The loop reads each ancestor's
        // handle at the same offset.
        ParentHandle handle = (ParentHandle) unsafe.getObjectVolatile(this, offset);
        CompletionNode node;
        // A handle that is not a ParentLinkNode, including null, means there is no parent, so the
        // answer stays false.
        if (handle instanceof ParentLinkNode) {
            node = (ParentLinkNode) handle;
        } else {
            node = null;
        }
        if (node != null) {
            JobCore parentNode = node.getJob();
            // Walks up the parent chain until an ancestor handles exceptions.
            while (true) {
                if (parentNode.handlesException()) {
                    result = true;
                    break;
                }
                ParentHandle parentHandle = (ParentHandle) UnsafeHolder.UNSAFE.getObjectVolatile(parentNode, offset);
                CompletionNode parentLink;
                if (parentHandle instanceof ParentLinkNode) {
                    parentLink = (ParentLinkNode) parentHandle;
                } else {
                    parentLink = null;
                }
                // The walk stops at the first ancestor without a link node, leaving the answer
                // false.
                if (parentLink == null) {
                    break;
                }
                parentNode = parentLink.getJob();
            }
        }
        this.isRoot = result;
    }

    @Override
    public final boolean handlesException() {
        return this.isRoot;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

}
