// Stand-in for Material3's Scaffold under the copy's call shape: scaffold(modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content)
// with Compose's trailing ints; StateFactory.scaffold hands on to it. Slots are composable lambdas.
@file:JvmName("ScaffoldHandOn")
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
@Composable
fun scaffold(
    modifier: Modifier?,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    fabPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = null,
    content: Any?,
) {
    // Any fabPosition other than 0, 1 or 3, including the default 2, maps to FabPosition.End,
    // which is also Material3's default.
    val position = when (fabPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End }
    Scaffold(
        modifier ?: Modifier,
        topBar = (topBar ?: EMPTY_SLOT) as @Composable () -> Unit,
        bottomBar = (bottomBar ?: EMPTY_SLOT) as @Composable () -> Unit,
        snackbarHost = (snackbarHost ?: EMPTY_SLOT) as @Composable () -> Unit,
        floatingActionButton = (floatingActionButton ?: EMPTY_SLOT) as @Composable () -> Unit,
        floatingActionButtonPosition = position,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = { padding -> ComposableSlots.invoke(content, padding, currentComposer, 0) },
    )
}

private val EMPTY_SLOT: @Composable () -> Unit = {}
