package unnamed

import android.content.Context
import java.io.IOException
import androidx.compose.runtime.MutableState

/**
 * A backup that was decoded and applied: whether news notifications are on, the station the player
 * widget shows, and how many settings, stations and saved articles it restored.
 */
class ImportedBackup(
    @JvmField val featureEnabled: Boolean,
    @JvmField val playerState: Channel?,
    @JvmField val firstCount: Int,
    @JvmField val secondCount: Int,
    @JvmField val thirdCount: Int,
)

/** Decodes a backup file's bytes and applies them; throws InvalidBackupException when they are no backup. */
fun interface ImportDecoder {
    suspend fun decode(bytes: ByteArray): ImportedBackup
}

class BackupTooLargeException(message: String) : IOException(message)

class InvalidBackupException(message: String, cause: Throwable? = null) : Exception(message, cause)

object ImportProgress {
    /** Shows or hides the import's progress, and tells lock whether an import is running. */
    fun set(lock: (Any?) -> Any?, progress: MutableState<Any?>, running: Boolean) {
        progress.value = running
        lock.invoke(running)
    }
}

/** The news notification switch that a backup carries. */
object FeatureToggle {
    fun setEnabled(context: Context, enabled: Boolean) {
        PrefsStore(context).prefs.edit().putBoolean(PreferenceKeys.ENABLED, enabled).apply()
    }
}
