/*
 * WebViewClient that confines a WebView to the scope decided by
 * WebContentKt.isAllowedNavigation(localMode, benchType, baseUri, uri) and reports page-load
 * outcomes to Compose callbacks. A page load flows through onPageStarted (which clears hasError
 * and stops out-of-scope loads), the two error callbacks (which set hasError for main-frame
 * failures outside local mode) and onPageFinished (which reads hasError, starts the camera scan,
 * delivers any pending file and injects fallback scripts). shouldInterceptRequest serves a bundled
 * portable.html from app assets for routed bundle URLs, lets the stream bench reach its API, and
 * answers other intercepted requests with an empty 403. shouldOverrideUrlLoading keeps in-scope
 * links in the WebView and sends out-of-scope https main-frame links to an external viewer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public final class BenchWebViewClient extends WebViewClient {
   /**
    * Shared load state: reset by onPageStarted, set by main-frame error callbacks, and read by
    * onPageFinished so a failed page does not also report a successful load.
    */
   public boolean hasError;
   public final boolean localMode;
   public final Function0 onError;
   public final BenchRoutes routes;
   public final FileOptions benchType;
   public final Uri baseUri;
   public final Context context;
   public final Function0 onPageLoaded;
   public final boolean scanEnabled;
   public final WebViewMode scope;
   public final MutableState messageState;
   public final vq2 pageHandler;
   public final MutableState pageCallbackState;
   public final CoroutineScope bridgeHandler;
   public final MutableState bridgeState;
   public final MutableState bridgeProgressState;
   public final MutableState bridgeCallbackState;

   public BenchWebViewClient(boolean localMode, Function0 onError, BenchRoutes routes, FileOptions benchType, Uri baseUri, Context context, Function0 onPageLoaded, boolean scanEnabled, WebViewMode scope, MutableState messageState, vq2 pageHandler, MutableState pageCallbackState, CoroutineScope bridgeHandler, MutableState bridgeState, MutableState bridgeProgressState, MutableState bridgeCallbackState) {
      super();
      this.localMode = localMode;
      this.onError = onError;
      this.routes = routes;
      this.benchType = benchType;
      this.baseUri = baseUri;
      this.context = context;
      this.onPageLoaded = onPageLoaded;
      this.scanEnabled = scanEnabled;
      this.scope = scope;
      this.messageState = messageState;
      this.pageHandler = pageHandler;
      this.pageCallbackState = pageCallbackState;
      this.bridgeHandler = bridgeHandler;
      this.bridgeState = bridgeState;
      this.bridgeProgressState = bridgeProgressState;
      this.bridgeCallbackState = bridgeCallbackState;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      Uri baseUri = this.baseUri;
      FileOptions benchType = this.benchType;
      boolean localMode = this.localMode;
      // Success is reported only outside local mode, only when no main-frame error arrived since
      // the page started, and only for an in-scope URL.
      if (!localMode && !hasError && url != null) {
         Uri uri = Uri.parse(url);
         if (WebContentKt.isAllowedNavigation(localMode, benchType, baseUri, uri)) {
            onPageLoaded.invoke();
         }
      }

      // Fallback injection of the export hook when document-start scripts are unavailable.
      if (localMode && url != null) {
         Uri uri = Uri.parse(url);
         if (WebContentKt.isAllowedNavigation(localMode, benchType, baseUri, uri) && FeatureFlags.isSupported("WEB_MESSAGE_LISTENER") && !FeatureFlags.isSupported("DOCUMENT_START_SCRIPT") && view != null) {
            // The script installs itself once per page and then diverts clicks on, and
            // programmatic click() of, download anchors whose href is a blob: or data: URL. It
            // fetches the content, rejects anything over 33554432 bytes (32 MiB), and posts JSON
            // messages tagged v: 1 to the injected export channel: start with name, type and size,
            // then base64 chunks of 32768 bytes each, then finish, or error on any failure. A
            // 100000-byte blob therefore produces chunks at offsets 0, 32768, 65536 and 98304,
            // four in all. While one transfer runs, busy makes further clicks do nothing.
            view.evaluateJavascript("(() => {\n  if (!window.BravoniaExport || window.__bravoniaExportInstalled) return;\n  window.__bravoniaExportInstalled = true;\n  const send = data => window.BravoniaExport.postMessage(JSON.stringify({v: 1, ...data}));\n  let busy = false;\n  const eligible = a => a instanceof HTMLAnchorElement && a.hasAttribute('download') &&\n    (a.href.startsWith('blob:') || a.href.startsWith('data:'));\n  async function transfer(a) {\n    if (busy) return;\n    busy = true;\n    try {\n      const response = await fetch(a.href);\n      if (!response.ok) throw new Error('Unable to read export');\n      const blob = await response.blob();\n      if (blob.size > 33554432) throw new Error('Export too large');\n      send({type: 'start', name: a.download || 'export.bin', mime: blob.type, size: blob.size});\n      for (let offset = 0; offset < blob.size; offset += 32768) {\n        const bytes = new Uint8Array(await blob.slice(offset, offset + 32768).arrayBuffer());\n        send({type: 'chunk', data: btoa(String.fromCharCode(...bytes))});\n      }\n      send({type: 'finish'});\n    } catch (_) {\n      send({type: 'error'});\n    } finally {\n      busy = false;\n    }\n  }\n  const originalClick = HTMLAnchorElement.prototype.click;\n  HTMLAnchorElement.prototype.click = function() {\n    if (eligible(this)) { void transfer(this); return; }\n    return originalClick.call(this);\n  };\n  document.addEventListener('click', event => {\n    const anchor = event.target?.closest?.('a[download]');\n    if (!eligible(anchor)) return;\n    event.preventDefault();\n    event.stopImmediatePropagation();\n    void transfer(anchor);\n  }, true);\n})();",
                  null);
         }
      }

      // This runs for every in-scope finished page, whatever localMode or hasError say, so the
      // camera scan and pending-file delivery are retried on each page load.
      if (url != null) {
         Uri uri = Uri.parse(url);
         if (WebContentKt.isAllowedNavigation(localMode, benchType, baseUri, uri)) {
            vq2 pageHandler = this.pageHandler;
            MutableState pageCallbackState = this.pageCallbackState;
            WebContentKt.startCameraScan(scope, messageState, pageHandler, pageCallbackState, view);
            Uri currentBase = this.baseUri;
            MutableState bridgeCallbackState = this.bridgeCallbackState;
            WebContentKt.deliverPendingFile(scope, bridgeHandler, this.bridgeState, bridgeProgressState, this.localMode, benchType, currentBase, bridgeCallbackState, view);
         }
      }

      // Fallback injection of the scan observer when document-start scripts are unavailable.
      if (scanEnabled && !FeatureFlags.isSupported("DOCUMENT_START_SCRIPT") && url != null) {
         Uri uri = Uri.parse(url);
         if (WebContentKt.isAllowedNavigation(localMode, benchType, baseUri, uri) && view != null) {
            // The observer watches the scanHist element for added element children with class
            // item. It then reads the resVal and resFmt text, ignores an empty value or one longer
            // than 16384 characters, clicks camStop if it is enabled, and posts the text and
            // format as JSON. If the document is still loading, installation waits for
            // DOMContentLoaded.
            view.evaluateJavascript("(() => {\n  if (window.__bravoniaScanObserver) return;\n  window.__bravoniaScanObserver = true;\n  const install = () => {\n    const history = document.getElementById('scanHist');\n    if (!history) return;\n    new MutationObserver(records => {\n      if (!records.some(record => [...record.addedNodes].some(node =>\n          node.nodeType === 1 && node.classList.contains('item')))) return;\n      const value = document.getElementById('resVal')?.textContent || '';\n      const format = document.getElementById('resFmt')?.textContent || '';\n      if (!value || value.length > 16384) return;\n      const stop = document.getElementById('camStop');\n      if (stop && !stop.disabled) stop.click();\n      window.BravoniaScan?.postMessage(JSON.stringify({v: 1, text: value, format}));\n    }).observe(history, {childList: true});\n  };\n  if (document.readyState === 'loading') {\n    document.addEventListener('DOMContentLoaded', install, {once: true});\n  } else install();\n})();",
                  null);
         }
      }
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      // Cleared first so that an error on the previous page cannot suppress onPageLoaded for this
      // one.
      this.hasError = false;
      Uri uri;
      if (url != null) {
         uri = Uri.parse(url);
      } else {
         uri = null;
      }

      // A null URL leaves uri null and falls through to stopLoading, the same as an out-of-scope
      // URL.
      if (uri != null) {
         FileOptions benchType = this.benchType;
         Uri baseUri = this.baseUri;
         if (WebContentKt.isAllowedNavigation(this.localMode, benchType, baseUri, uri)) {
            return;
         }
      }

      // Anything outside the allowed navigation scope is not loaded.
      if (view != null) {
         view.stopLoading();
      }
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Local mode and subresource failures are ignored, so only a failed main document counts as
      // an error. view.post defers onError until after this callback returns.
      if (!this.localMode && request != null && request.isForMainFrame()) {
         this.hasError = true;
         if (view != null) {
            view.post(new ErrorPost(this.onError, (byte) 6));
         }
      }
   }

   @Override
   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      // A missing response counts as status 0 and is not an error. For example, a 404 on the main
      // frame sets hasError, but a 302 does not.
      if (!this.localMode && request != null && request.isForMainFrame()
            && (response != null ? response.getStatusCode() : 0) >= 400) {
         this.hasError = true;
         if (view != null) {
            view.post(new ErrorPost(this.onError, (byte) 7));
         }
      }
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      // Returning null lets the WebView load the request itself; that is the result whenever no
      // routes are configured or the request is null.
      WebResourceResponse response = null;
      BenchRoutes routes = this.routes;
      if (routes != null && request != null) {
         Uri url = request.getUrl();
         // Inline schemes are left to the WebView.
         if (!CollectionsKt.contains(ArraysKt.asList(new String[]{"data", "blob", "content"}), url.getScheme())) {
            FileOptions benchType = this.benchType;
            // Only bundle URIs look at the routes. The first route that both matches and can open
            // its asset answers the request.
            if (WebContentKt.isBundleUri(url, benchType)) {
               ArrayList entries = routes.entries;
               int size = entries.size();
               for (int index = 0; index < size; index++) {
                  BenchRoute route = (BenchRoute) entries.get(index);
                  String prefix = route.pathPrefix;
                  RouteTarget target;
                  if (url.getScheme().equals("http")
                        || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                        || !url.getAuthority().equals(route.authority) || !url.getPath().startsWith(prefix)) {
                     target = null;
                  } else {
                     target = route.target;
                  }
                  if (target == null) {
                     continue;
                  }

                  String fileName = url.getPath().replaceFirst(prefix, "");
                  Context assetContext = target.context;
                  FileOptions targetType = target.benchType;
                  WebResourceResponse routed;
                  // Any other file name under a matching route yields null and the loop moves on,
                  // so the request usually ends in the 403 below.
                  if (!fileName.equals("portable.html")) {
                     routed = null;
                  } else {
                     Object result;
                     // An asset that cannot be opened is wrapped in FailureResult and then turned
                     // into null, so a missing asset lets later routes try instead of throwing.
                     try {
                        result = new WebResourceResponse("text/html", "UTF-8",
                              assetContext.getAssets().open("benches/" + targetType.assetDir + "/portable.html"));
                     } catch (Throwable failure) {
                        result = new FailureResult(failure);
                     }
                     if (result instanceof FailureResult) {
                        result = null;
                     }
                     routed = (WebResourceResponse) result;
                  }
                  if (routed != null) {
                     return routed;
                  }
               }
            }

            // The stream bench may reach its own API endpoints.
            if (benchType == FileOptions.STREAM && Intrinsics.areEqual(url.getScheme(), "https")
                  && Intrinsics.areEqual(url.getHost(), "stream-api.example") && url.getPort() == -1) {
               // Both the exact /api path and any path under /api/ return response, which is still
               // null here, so the WebView fetches them from the network. A path such as /apix
               // does not match and gets 403.
               if (Intrinsics.areEqual(url.getPath(), "/api")) {
                  return response;
               }
               String path = url.getPath();
               if (path != null && StringsKt.startsWith(path, "/api/", false)) {
                  return response;
               }
            }

            // Everything else that reaches this point gets an empty body with status 403, so the
            // page cannot load it.
            response = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
            response.setStatusCodeAndReasonPhrase(403, "Forbidden");
         }
      }
      return response;
   }

   /**
    * Returning false lets the WebView follow an in-scope link; returning true cancels the
    * navigation inside the WebView.
    */
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (request != null) {
         Uri url = request.getUrl();
         if (url != null) {
            FileOptions benchType = this.benchType;
            Uri baseUri = this.baseUri;
            if (WebContentKt.isAllowedNavigation(this.localMode, benchType, baseUri, url)) {
               return false;
            }
            // Outside https links open in an external viewer.
            if (request.isForMainFrame() && Intrinsics.areEqual(url.getScheme(), "https")) {
               // Only https main-frame links are handed to another app. Subframe and non-https
               // links are dropped without a trace, and a failed startActivity, for example when
               // no app handles the URL, is swallowed.
               Context context = this.context;
               try {
                  context.startActivity(new Intent("android.intent.action.VIEW", url));
               } catch (Throwable ignored) {
               }
            }
         }
      }
      return true;
   }
}
