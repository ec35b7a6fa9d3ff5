// Kotlin type aliases: minified names that MediaUtil.kt uses as types for real library types.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow

/** kotlin.coroutines' CoroutineContext. */
typealias CoroutineCtx = CoroutineContext
/** kotlin.coroutines' ContinuationInterceptor. */
typealias Interceptor = ContinuationInterceptor
/** A suspend block as the JVM sees it: (receiver, continuation) -> result. */
typealias SuspendBlock = Function2<Any?, Any?, Any?>
/** kotlinx.coroutines' CoroutineStart. */
typealias StartMode = CoroutineStart
/** kotlinx.coroutines' Flow. */
typealias ValueStream = Flow<Any?>
/** Guava's ListenableFuture. */
typealias ObservableFuture = ListenableFuture<*>
/** java.util.concurrent's TimeUnit. */
typealias TimeUnitKind = TimeUnit
/** Kotlin's KClass. */
typealias ClassRef = KClass<*>
/** Coil's Image. */
typealias ImageData = coil3.Image
/** Coil's DrawableImage. */
typealias DrawableImage = coil3.DrawableImage
/** Coil's ImageDrawable. */
typealias ImageDrawable = coil3.ImageDrawable
/** Compose's Modifier. */
typealias UiModifier = Modifier
/** Compose's MutableInteractionSource. */
typealias InteractionSrc = MutableInteractionSource
/** Compose's Indication. */
typealias IndicationSpec = Indication
/** Compose's IndicationNodeFactory. */
typealias IndicationNodeSource = IndicationNodeFactory
/** Compose's semantics Role. */
typealias SemanticRole = Role
/** A click callback. */
typealias ActionCallback = () -> Unit
/** Compose's graphics Canvas. */
typealias DrawCanvas = Canvas
/** Compose's Brush. */
typealias PaintBrush = Brush
/** Compose's Shadow. */
typealias TextShadow = Shadow
/** Compose's TextDecoration. */
typealias TextDecor = TextDecoration
/** Compose's DrawStyle. */
typealias DrawingStyle = DrawStyle
/** Coil's BitmapImage. */
typealias BitmapImage = coil3.BitmapImage
/** kotlinx.coroutines' CoroutineScope. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
