// Stand-in for Compose ui's LayoutNode.UsageByParent.
package unnamed;

public enum ParentUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
