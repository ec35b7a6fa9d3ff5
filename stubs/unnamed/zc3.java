// Stand-in for Room's RoomDatabase under its minified name (WorkManager's database in TaskLauncher).
package unnamed;

public abstract class zc3 {
}
