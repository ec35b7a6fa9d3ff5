/*
 * Imports a backup from the given Uri: it raises the progress flag, clears the status, reads the
 * bytes on the IO dispatcher and decodes them, then reapplies the refresh schedule and feature
 * toggle and updates both widget providers. The outcome becomes a localized message in
 * importStatus, either a count summary or one of three failure texts. The progress flag is lowered
 * in finally, so it resets on success, failure and cancellation.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.bravonia.R
import com.bravonia.widget.BravoniaWidgetProvider
import com.bravonia.widget.PlayerWidgetProvider
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.runBackupImport(
    decoder: ImportDecoder,
    lock: (Any?) -> Any?,
    progress: MutableState<Any?>,
    importStatus: MutableState<Any?>,
    context: Context,
    resources: Resources,
    uri: Uri,
) {
    ImportProgress.set(lock, progress, true)
    // Clearing first keeps an earlier import's message from showing while this one runs.
    importStatus.setValue(null)
    val message = try {
        val bytes = withContext(Dispatchers.IO) {
            // A null stream fails requireNotNull and is reported as a generic failure.
            // SuspendTask kind 1 reads at most 4 MiB and throws an IOException ("exceeds") beyond.
            requireNotNull((SuspendTask(context, uri, null, 1.toByte()) as suspend (CoroutineScope) -> Any?)(this)) as ByteArray
        }
        val backup = decoder.decode(bytes)
        val minutes = SettingsStore(context.applicationContext).getBackgroundRefreshMinutes()
        RefreshScheduler.schedule(context, minutes)
        FeatureToggle.setEnabled(context, backup.featureEnabled)
        BravoniaWidgetProvider.refreshAll(context)
        PlayerWidgetProvider.updateAll(context, backup.playerState, false)
        resources.getString(R.string.backup_imported, backup.firstCount, backup.secondCount, backup.thirdCount)
    } catch (e: Exception) {
        // A cancelled import is not a failed one: cancellation goes on to the caller.
        if (e is CancellationException) throw e
        resources.getString(
            when {
                // Both a BackupTooLargeException and an IOException whose message contains
                // "exceeds" map to the too-large text.
                e is BackupTooLargeException || (e is IOException && e.message?.contains("exceeds") == true) -> R.string.backup_import_too_large
                e is InvalidBackupException -> R.string.backup_import_invalid
                else -> R.string.backup_import_failed
            }
        )
    } finally {
        ImportProgress.set(lock, progress, false)
    }
    // Set after the try, so a cancelled import leaves the status null.
    importStatus.setValue(message)
}
