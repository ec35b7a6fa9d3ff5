// Stand-ins for DataStore's preferencesDataStore(name) delegate: DataStoreFactory.create builds it,
// DelegateProvider.getValue hands on to it.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DelegateProvider(private val delegate: ReadOnlyProperty<Context, DataStore<Preferences>>) {
    fun getValue(context: Context, property: KProperty<*>): DataStore<Preferences> = delegate.getValue(context, property)
}

object DataStoreFactory {
    @JvmStatic
    fun create(name: String): DelegateProvider = DelegateProvider(preferencesDataStore(name))
}
