// Stand-ins for DataStore's preferencesDataStore(name) delegate: DataStoreFactory.create names the
// store, DelegateProvider.getValue gives the application's one DataStore for it (made by the real
// PreferenceDataStoreFactory, in preferencesDataStoreFile(name)). It is kept per application rather
// than per process, so a new application (as each Robolectric test has) gets its own store.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap
import kotlin.reflect.KProperty

class DelegateProvider(private val name: String) {
    private val stores = WeakHashMap<Context, DataStore<Preferences>>()

    fun getValue(context: Context, property: KProperty<*>?): DataStore<Preferences> = synchronized(stores) {
        val app = context.applicationContext
        stores.getOrPut(app) { PreferenceDataStoreFactory.create { app.preferencesDataStoreFile(name) } }
    }
}

object DataStoreFactory {
    @JvmStatic
    fun create(name: String): DelegateProvider = DelegateProvider(name)
}
