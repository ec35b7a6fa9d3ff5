/*
 * Exposes a preferences DataStore through a property delegate. DataStoreFactory creates the
 * delegate once under the name "article_state". Each call passes the caller's Context and the
 * single property reference in delegatedProperties to the delegate's getValue.
 */
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public abstract class ArticleStateStoreHolder {
   public static final PropertyMeta[] delegatedProperties = {new PropertyRef(ArticleStateStoreHolder.class,
           "articleStateDataStore", "getArticleStateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   public static final DelegateProvider articleStateDataStoreDelegate = DataStoreFactory.create("article_state");

   public static final DataStore<Preferences> getArticleStateDataStore(Context context) {
      PropertyMeta property = delegatedProperties[0];
      return articleStateDataStoreDelegate.getValue(context, property);
   }
}
