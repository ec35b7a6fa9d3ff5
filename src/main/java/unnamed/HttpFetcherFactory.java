/*
 * Builds HttpFetcher instances for http and https requests, sharing lazily created collaborators
 * across every fetcher it makes. The constructor creates the client, dispatcher and pool suppliers
 * once as LazyValue wrappers. Each request gets its own LazyValue around the callback. The
 * context-dependent value is computed under a lock from the Context of the first request that
 * reaches it, then reused for all later requests regardless of their context.
 */
package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HttpFetcherFactory implements FetcherFactory {
   public final LazyValue clientSupplier;
   public final LazyValue dispatcherSupplier;
   public final SynchronizedLazy contextLazy;
   public final LazyValue poolSupplier;

   public HttpFetcherFactory(Function0Type clientFactory) {
      KindSupplier dispatcherFactory = new KindSupplier((byte)20);
      ContextSupplier poolFactory = ContextSupplier.INSTANCE;
      KindSupplier poolSupplierFactory = new KindSupplier((byte)21);
      this.clientSupplier = new LazyValue(clientFactory);
      this.dispatcherSupplier = new LazyValue(dispatcherFactory);
      // The lazy starts out holding the UNINITIALIZED marker, which createFetcher tests to know
      // the initializer has not run.
      SynchronizedLazy lazy = new SynchronizedLazy((byte)1, false);
      lazy.initializer = poolFactory;
      lazy.value = UninitializedMarker.UNINITIALIZED;
      this.contextLazy = lazy;
      this.poolSupplier = new LazyValue(poolSupplierFactory);
   }

   @Override
   public final Fetcher createFetcher(Object data, FetcherContext supervisor, FetchCallback callback) {
      FetchRequest request = (FetchRequest)data;
      // Any scheme other than exactly "http" or "https" yields null; the comparison is
      // case-sensitive.
      if (!Intrinsics.areEqual(request.scheme, "http") && !Intrinsics.areEqual(request.scheme, "https")) {
         return null;
      }

      String url = request.url;
      LazyValue clientSupplier = this.clientSupplier;
      // Each fetcher gets its own lazy wrapper around this request's callback.
      FetchCallbackWrapper callbackWrapper = new FetchCallbackWrapper(callback, (byte)5);
      LazyValue callbackSupplier = new LazyValue(callbackWrapper);
      LazyValue dispatcherSupplier = this.dispatcherSupplier;
      SynchronizedLazy contextLazy = this.contextLazy;
      Context context = supervisor.context;
      Object value = contextLazy.value;
      UninitializedMarker marker = UninitializedMarker.UNINITIALIZED;
      // Double-checked initialization of the lazily created value
      if (value == marker) {
         synchronized (contextLazy) {
            value = contextLazy.value;
            if (value == marker) {
               Function1 initializer = (Function1)contextLazy.initializer;
               value = contextLazy.value = initializer.invoke(context);
               // The initializer is dropped once its value is stored; later calls see a non-marker
               // value and skip the lock.
               contextLazy.initializer = null;
            }
         }
      }

      // The resolved value is handed to the fetcher as an already-initialized Lazy.
      Lazy filter = LazyKt.lazyOf(value);
      LazyValue poolSupplier = this.poolSupplier;
      return new HttpFetcher(url, supervisor, clientSupplier, callbackSupplier, dispatcherSupplier, filter, poolSupplier);
   }
}
