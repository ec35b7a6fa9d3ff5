// Names FileCountUpdater gives the tools workspace's types: the page mode and the file options that
// WebContentKt.deliverPendingFile takes.
package unnamed

typealias WebContentHolder = WebViewMode
typealias WebNavigator = FileOptions
