/*
 * Checked exception for fetch failures; the detailed constructor keeps only the cause and drops
 * the request, URI, headers and byte count.
 */
package unnamed;

public final class FetchException extends Exception {
   public FetchException() {}

   public FetchException(Throwable cause) {
      super(cause);
   }

   public FetchException(RequestSpec spec, android.net.Uri uri, java.util.Map responseHeaders, long bytesLoaded, Throwable cause) {
      super(cause);
   }
}
