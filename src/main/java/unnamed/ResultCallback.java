/*
 * Callback type, extending BaseCallback, that receives one CallbackResult through onResult.
 */
package unnamed;

public interface ResultCallback extends BaseCallback {
   void onResult(CallbackResult result);
}
