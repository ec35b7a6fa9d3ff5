package unnamed

/** The app's theme mode; its name is the stored key. */
enum class ThemeMode {
    SYSTEM, LIGHT, DARK;

    val key: String get() = name

    companion object {
        @JvmStatic
        fun fromKey(key: String?): ThemeMode = entries.firstOrNull { it.name == key } ?: SYSTEM
    }
}

/** SettingsStore names the theme mode ExportFormat. */
typealias ExportFormat = ThemeMode
