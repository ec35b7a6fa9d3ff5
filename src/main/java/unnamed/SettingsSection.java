package unnamed;

/** A section of the app settings screen that is shown opened (StateSetter kind 26 opens BACKUP). */
public enum SettingsSection {
    BACKUP
}
