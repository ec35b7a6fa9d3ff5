// Stand-in for Compose foundation's Box measure policy under a readable name: it hands measuring on to
// the real policy it holds.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class AlignmentHolder(policy: MeasurePolicy) : MeasurePolicy by policy
