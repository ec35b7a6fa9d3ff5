/*
 * Hosts a WebView that shows either a remote page or an offline copy packaged in the app assets
 * and served from an app-assets https host, and holds the helpers around it. The same file also
 * has unrelated utilities: RDF feed parsing, duration formatting, weighted row or column
 * measuring, a network check, WebView provider lookup and a cached star icon. WebContent remembers
 * one WebView per mode and forceRemote pair, installs JavaScript bridges for exports and scans,
 * and passes shared state to its clients and effects; deliverPendingFile and startCameraScan act
 * on that state once the page has loaded. Navigation checks go through isAllowedNavigation,
 * isBundleUri and isSameOrigin. OpenWithDialog keeps the mode selection, a per-mode
 * bundle-availability map and incoming shared-file state, and offers target kinds for that file.
 * Each rememberedValue call reads the next composition slot, so the slot reads in both composables
 * must keep their order across recompositions.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import coil3.ImageLoader;
import coil3.compose.AsyncImageModelEqualityDelegate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.bravonia.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public abstract class WebContentKt {
    /**
     * Cached result of getStarBorder; it stays null until the first call builds the icon, and
     * after that the same instance is returned.
     */
    public static fg1 starBorderIcon;

    /**
     * Builds an image request from url, the image loader for the current context and the consumed
     * equality delegate, then hands it to ll1.b along with modifier, the placeholder and error
     * choice, the optional state listener and content.
     */
    public static final void RemoteImage(String url, Modifier modifier, hq2 placeholder, hq2 error, Function1 onState, y80 content,
            Composer composer, int changed, int changed1, int defaults) {
        wp0 noListener = null;
        Function1 listener;
        // Bit 0x100 of defaults marks onState as left at its default, and in that case no listener
        // is passed on.
        if ((defaults & 0x100) != 0) {
            listener = null;
        } else {
            listener = onState;
        }
        tp contentScale = k5.p;
        ProvidableCompositionLocal contextLocal = r8.b;
        Composer impl = composer;
        ImageLoader imageLoader = vr3.a((Context) impl.consume(contextLocal));
        bj request = new bj(url, (AsyncImageModelEqualityDelegate) impl.consume(iw1.a), imageLoader);
        int defaultQuality = tg4.b;
        // When placeholder and error are both null, the shared yi.E value is used instead of
        // wrapping them in a c03. A listener is wrapped only when one is present. The flag word
        // works out to 0x30 | (changed & 0x380) | ((changed1 & 0xe) << 18): bits 7–9 of changed
        // stay in place, bits 1–3 of changed1 move to bits 19–21, and 0x248030 adds nothing after
        // the shift and mask. For example, changed 0x80 and changed1 0x4 give 0x1000B0.
        ll1.b(request, modifier, placeholder == null && error == null ? yi.E : new c03(error, placeholder, (byte) 18),
                listener != null ? new wp0(listener, (byte) 5) : noListener, contentScale, content, impl,
                0x30 | (changed << 3 & 0x1c00 | 0x248030) >> 3 & 0x380 | (changed1 << 3 & 0x70) << 15 & 0x380000, 0);
    }

    /**
     * Each slot read below either fills an empty slot on first composition or rebuilds a keyed
     * value when its inputs change. The WebView survives recompositions and is rebuilt only when
     * mode or forceRemote change, and a rebuild loads the start URL again.
     */
    public static final void WebContent(WebViewMode mode, boolean forceRemote, int scanRequest, Function1 onScanStarted,
            Modifier modifier, Function0 onBack, Function1 onScanResult, Function0 onPageStarted, Function0 onPageFinished, PendingFile pendingFile,
            Function1 onFileDelivered, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(472182862);
        // Each parameter owns a three-bit group. A value of 2 in the group means the composer saw
        // no change, and 4 means it changed. mode uses bits 1–3 (4/2) and forceRemote bits 4–6
        // (32/16), and so on up to pendingFile in the group starting at bit 27. onFileDelivered
        // does not fit and goes into dirty1.
        int dirty = changed | (impl.changed(mode.ordinal()) ? 4 : 2) | (impl.changed(forceRemote) ? 32 : 16)
                | (impl.changed(scanRequest) ? 256 : 128) | (impl.changedInstance(onScanStarted) ? 2048 : 1024)
                | (impl.changed(modifier) ? 16384 : 8192) | (impl.changedInstance(onBack) ? 131072 : 65536)
                | (impl.changedInstance(onScanResult) ? 1048576 : 524288)
                | (impl.changedInstance(onPageStarted) ? 8388608 : 4194304) | (impl.changedInstance(onPageFinished) ? 67108864 : 33554432)
                | (impl.changedInstance(pendingFile) ? 536870912 : 268435456);
        int dirty1 = impl.changedInstance(onFileDelivered) ? 4 : 2;
        // 0x12492492 is the pattern in which every group reads 2 and bit 0 is clear. Any changed
        // parameter, or bit 0, breaks the match and the body runs; otherwise the composer may skip
        // to the group end. dirty1 must also read 2 for the body to be skipped.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Context context = (Context) impl.consume(r8.b);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(kw1.a);
            Object scopeSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // Created once by j70.A and never re-keyed, so every callback and effect built
                // later shares this scope.
                scopeSlot = j70.A(impl);
                impl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            FileOptions options = mode.options;
            int modeBits = dirty & 0xe;
            // A 4 in mode's group means mode changed in this composition. This flag re-keys the
            // per-mode slots below: the export flags, the session, the handled scan value, the
            // delivered file id and the WebView.
            boolean modeChanged = modeBits == 4;
            boolean bundleKeyChanged = modeChanged | impl.changed(context);
            int remoteBits = dirty & 0x70;
            // remoteBits == 32 means forceRemote changed.
            boolean bundleInputsChanged = bundleKeyChanged | remoteBits == 32;
            Object bundleSlot = impl.rememberedValue();
            if (bundleInputsChanged || bundleSlot == empty) {
                // The bundle is used only when remote loading is not forced and the mode's
                // portable.html opens from assets. The check opens an asset, so its result is
                // cached and redone only when mode, context or forceRemote change.
                bundleSlot = !forceRemote && isBundleInstalled(context, options);
                impl.updateRememberedValue(bundleSlot);
            }
            boolean useBundle = (Boolean) bundleSlot;
            String startUrl = mode.url;
            String assetHost = options.assetHost;
            // The installed offline copy is served from the app assets host.
            if (useBundle) {
                startUrl = ("https://" + assetHost + ".appassets.androidplatform.net").concat("/bench/portable.html");
            }
            boolean urlChanged = impl.changed(startUrl);
            Object uriSlot = impl.rememberedValue();
            if (urlChanged || uriSlot == empty) {
                // Parsed once per distinct startUrl. The same Uri instance then goes to the
                // bridges, clients and effects, which compare later URLs against it.
                uriSlot = Uri.parse(startUrl);
                impl.updateRememberedValue(uriSlot);
            }
            Uri startUri = (Uri) uriSlot;
            // The route table depends only on whether the bundle is used, on the context and on
            // the mode. For remote pages the slot holds null, so the client receives no routes.
            boolean loaderInputsChanged = impl.changed(useBundle) | impl.changed(context) | modeChanged;
            Object loaderSlot = impl.rememberedValue();
            Long pendingId = null;
            if (loaderInputsChanged || loaderSlot == empty) {
                if (useBundle) {
                    // getClass() throws NullPointerException for a null context before any route
                    // object is built.
                    context.getClass();
                    ArrayList handlers = new ArrayList<>();
                    String host = assetHost.concat(".appassets.androidplatform.net");
                    RouteTarget pathHandler = new RouteTarget(context, options);
                    // Only paths under /bench/ on the asset host are handled by RouteTarget.
                    // Other paths on that host get no matcher.
                    handlers.add(new Pair("/bench/", pathHandler));
                    ArrayList matchers = new ArrayList<>();
                    int size = handlers.size();
                    int index = 0;
                    // Every Pair in handlers becomes one BenchRoute bound to the same asset host,
                    // with its path prefix and handler.
                    while (index < size) {
                        Object item = handlers.get(index);
                        index++;
                        Pair pair = (Pair) item;
                        String path = (String) pair.getFirst();
                        RouteTarget handler = (RouteTarget) pair.getSecond();
                        matchers.add(new BenchRoute(host, path, handler));
                    }
                    loaderSlot = new BenchRoutes(matchers);
                } else {
                    loaderSlot = null;
                }
                impl.updateRememberedValue(loaderSlot);
            }
            BenchRoutes assetLoader = (BenchRoutes) loaderSlot;
            Object fileCallbackSlot = impl.rememberedValue();
            if (fileCallbackSlot == empty) {
                // Starts as null and is shared by the chooser result handler, the chrome client
                // and the lifecycle effect. Unlike the export slots, it is not reset on a mode
                // change.
                fileCallbackSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(fileCallbackSlot);
            }
            MutableState fileCallback = (MutableState) fileCallbackSlot;
            Object permissionCallbackSlot = impl.rememberedValue();
            if (permissionCallbackSlot == empty) {
                // Follows the same pattern as fileCallback and is shared by the permission result
                // handler, the chrome client and the lifecycle effect.
                permissionCallbackSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(permissionCallbackSlot);
            }
            MutableState permissionCallback = (MutableState) permissionCallbackSlot;
            Object[] saveKeys = {mode};
            Object exportInitSlot = impl.rememberedValue();
            if (exportInitSlot == empty) {
                exportInitSlot = new WebContentLambdas((byte) 26);
                impl.updateRememberedValue(exportInitSlot);
            }
            // do3.w receives saveKeys, which holds mode, and the WebContentLambdas initializer.
            // The MutableState it returns is the one shared by the save result handler and the
            // export listener.
            MutableState pendingExport = (MutableState) do3.w(saveKeys, (Function0) exportInitSlot, impl);
            Object exportBusySlot = impl.rememberedValue();
            if (modeChanged || exportBusySlot == empty) {
                // exportBusy and exportFailed start again as false whenever mode changes, so a
                // failure dialog raised in one mode does not carry over to the next.
                exportBusySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(exportBusySlot);
            }
            MutableState exportBusy = (MutableState) exportBusySlot;
            Object exportFailedSlot = impl.rememberedValue();
            if (modeChanged || exportFailedSlot == empty) {
                exportFailedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(exportFailedSlot);
            }
            MutableState exportFailed = (MutableState) exportFailedSlot;
            Object sessionSlot = impl.rememberedValue();
            if (modeChanged || sessionSlot == empty) {
                // A fresh session is made per mode, with an empty file name and MIME type.
                // ExportMessageListener and LifecycleEffect both receive this object, so they
                // share it until mode changes.
                ChunkedExportParser session = new ChunkedExportParser();
                sessionSlot = session;
                session.fileName = "";
                session.mimeType = "";
                impl.updateRememberedValue(sessionSlot);
            }
            ChunkedExportParser exportSession = (ChunkedExportParser) sessionSlot;
            Object handledSlot = impl.rememberedValue();
            if (modeChanged || handledSlot == empty) {
                // Built from 0 and replaced on each mode change. startCameraScan compares
                // scanRequest against its g() value, so after a reset an earlier request number
                // can run again.
                handledSlot = new vq2(0);
                impl.updateRememberedValue(handledSlot);
            }
            vq2 handledScanRequest = (vq2) handledSlot;
            // rememberUpdatedState keeps one state per argument and replaces its value on every
            // composition. The lambdas and effects call getValue() when they run, so they see the
            // newest scanRequest and callbacks without the WebView or its clients being rebuilt.
            MutableState scanRequestState = (MutableState) SnapshotStateKt.rememberUpdatedState(scanRequest, impl, 0);
            // Shifting right by 9 moves modifier's change bits (13–14) to bits 4–5, where the
            // final kl1.c call picks them up through & 0x70.
            int dirtyShifted = dirty >> 9;
            MutableState onScanStartedState = (MutableState) SnapshotStateKt.rememberUpdatedState(onScanStarted, impl, 0);
            MutableState pendingFileState = (MutableState) SnapshotStateKt.rememberUpdatedState(pendingFile, impl, 0);
            MutableState onFileDeliveredState = (MutableState) SnapshotStateKt.rememberUpdatedState(onFileDelivered, impl, 0);
            MutableState onScanResultState = (MutableState) SnapshotStateKt.rememberUpdatedState(onScanResult, impl, 0);
            MutableState onPageStartedState = (MutableState) SnapshotStateKt.rememberUpdatedState(onPageStarted, impl, 0);
            MutableState onPageFinishedState = (MutableState) SnapshotStateKt.rememberUpdatedState(onPageFinished, impl, 0);
            Object deliveredSlot = impl.rememberedValue();
            if (modeChanged || deliveredSlot == empty) {
                // Holds the id of the last pending file sent to the page; null means none has been
                // sent yet. A mode change clears it, so the same file can be delivered to the new
                // page.
                deliveredSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(deliveredSlot);
            }
            MutableState deliveredFileId = (MutableState) deliveredSlot;
            x3 saveContract = new x3((byte) 2);
            // The save result handler captures pendingExport, exportFailed, scope and context, so
            // it is rebuilt when any of those instances change.
            boolean saveCallbackChanged = impl.changed(pendingExport) | impl.changed(exportFailed) | impl.changedInstance(scope) | impl.changedInstance(context);
            Object saveCallbackSlot = impl.rememberedValue();
            if (saveCallbackChanged || saveCallbackSlot == empty) {
                saveCallbackSlot = new ExportResultHandler(scope, pendingExport, exportFailed, context, (byte) 9);
                impl.updateRememberedValue(saveCallbackSlot);
            }
            // saveLauncher goes to ExportMessageListener, while chooserLauncher and
            // permissionLauncher go to the chrome client.
            ManagedActivityResultLauncher saveLauncher = c43.C(saveContract, (Function1) saveCallbackSlot, impl, 0);
            x3 chooserContract = new x3((byte) 2);
            Object chooserCallbackSlot = impl.rememberedValue();
            if (chooserCallbackSlot == empty) {
                chooserCallbackSlot = new FileChooserResultHandler(fileCallback, (byte) 1);
                impl.updateRememberedValue(chooserCallbackSlot);
            }
            ManagedActivityResultLauncher chooserLauncher = c43.C(chooserContract, (Function1) chooserCallbackSlot, impl, 48);
            x3 permissionContract = new x3((byte) 1);
            Object permissionResultSlot = impl.rememberedValue();
            if (permissionResultSlot == empty) {
                permissionResultSlot = new FileChooserResultHandler(permissionCallback, (byte) 0);
                impl.updateRememberedValue(permissionResultSlot);
            }
            ManagedActivityResultLauncher permissionLauncher = c43.C(permissionContract, (Function1) permissionResultSlot, impl, 48);
            // The WebView is re-keyed only by mode and forceRemote changes. The clients and
            // bridges below are attached once per WebView, which is why they read callbacks
            // through the updated states.
            boolean viewKeyChanged = remoteBits == 32 | modeChanged;
            Object viewSlot = impl.rememberedValue();
            if (viewKeyChanged || viewSlot == empty) {
                WebView view = new WebView(context);
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setAllowFileAccess(false);
                view.getSettings().setAllowContentAccess(true);
                view.getSettings().setMixedContentMode(1);
                view.getSettings().setMediaPlaybackRequiresUserGesture(true);
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, false);
                // The set of origins that may post to BravoniaScan. It is built from the
                // asset-host origin when the bundle is used, and from the CODE mode's URL
                // otherwise.
                Set scanOrigins = do3.z(useBundle ? rn2.h("https://", assetHost, ".appassets.androidplatform.net")
                        : WebViewMode.CODE.url);
                // The export bridge is installed only for the offline bundle and only when the
                // WebView supports web message listeners. Remote pages never get BravoniaExport.
                if (useBundle && jl4.a("WEB_MESSAGE_LISTENER")) {
                    // Only the asset-host origin may post to BravoniaExport, and the
                    // document-start script below is injected only for that origin.
                    Set exportOrigins = do3.z("https://" + assetHost + ".appassets.androidplatform.net");
                    ExportMessageListener exportListener = new ExportMessageListener(startUri, options, view,
                            exportSession, scope, exportFailed, pendingExport, exportBusy, saveLauncher, context);
                    // The listener holds the start Uri, the per-mode session, both export flags,
                    // pendingExport and saveLauncher, so messages posted by the script reach the
                    // save flow through it.
                    gl4.b(view, "BravoniaExport", exportOrigins, exportListener);
                    // Streams page downloads (blob: or data: links) to the app in base64 chunks.
                    if (jl4.a("DOCUMENT_START_SCRIPT")) {
                        // The script installs once per document, guarded by
                        // __bravoniaExportInstalled. It catches download links in two ways: by
                        // replacing HTMLAnchorElement.prototype.click, and by a capture-phase
                        // click listener that cancels the default action. Blobs over 33554432
                        // bytes are refused. Otherwise it sends start, then 32768-byte slices as
                        // base64, then finish, or error on any failure. A 100000-byte blob gives
                        // three chunks of 32768 and one of 1696. Links clicked while busy are
                        // dropped, not queued.
                        gl4.a(view,
                                "(() => {\n  if (!window.BravoniaExport || window.__bravoniaExportInstalled) return;\n  window.__bravoniaExportInstalled = true;\n  const send = data => window.BravoniaExport.postMessage(JSON.stringify({v: 1, ...data}));\n  let busy = false;\n  const eligible = a => a instanceof HTMLAnchorElement && a.hasAttribute('download') &&\n    (a.href.startsWith('blob:') || a.href.startsWith('data:'));\n  async function transfer(a) {\n    if (busy) return;\n    busy = true;\n    try {\n      const response = await fetch(a.href);\n      if (!response.ok) throw new Error('Unable to read export');\n      const blob = await response.blob();\n      if (blob.size > 33554432) throw new Error('Export too large');\n      send({type: 'start', name: a.download || 'export.bin', mime: blob.type, size: blob.size});\n      for (let offset = 0; offset < blob.size; offset += 32768) {\n        const bytes = new Uint8Array(await blob.slice(offset, offset + 32768).arrayBuffer());\n        send({type: 'chunk', data: btoa(String.fromCharCode(...bytes))});\n      }\n      send({type: 'finish'});\n    } catch (_) {\n      send({type: 'error'});\n    } finally {\n      busy = false;\n    }\n  }\n  const originalClick = HTMLAnchorElement.prototype.click;\n  HTMLAnchorElement.prototype.click = function() {\n    if (eligible(this)) { void transfer(this); return; }\n    return originalClick.call(this);\n  };\n  document.addEventListener('click', event => {\n    const anchor = event.target?.closest?.('a[download]');\n    if (!eligible(anchor)) return;\n    event.preventDefault();\n    event.stopImmediatePropagation();\n    void transfer(anchor);\n  }, true);\n})();",
                                exportOrigins);
                    }
                }
                boolean scanBridge;
                // The scan bridge is set up only in CODE mode and needs web message listener
                // support. The same flag is passed on to the WebView client.
                if (mode == WebViewMode.CODE && jl4.a("WEB_MESSAGE_LISTENER")) {
                    scanBridge = true;
                } else {
                    scanBridge = false;
                }
                if (scanBridge) {
                    // Each result is forwarded through onScanResultState, so the newest
                    // onScanResult is called.
                    gl4.b(view, "BravoniaScan", scanOrigins, new ScanMessageListener(startUri, view, result -> ((Function1) onScanResultState.getValue()).invoke(result)));
                    // Reports each new scan result from the page's history list to the app.
                    if (jl4.a("DOCUMENT_START_SCRIPT")) {
                        // The script waits for DOMContentLoaded if the page is still loading, then
                        // observes the direct children of #scanHist; if that element is absent, no
                        // observer is attached. When an element with class item is added, it reads
                        // #resVal and #resFmt. It drops empty values and values over 16384
                        // characters, clicks #camStop if enabled, and posts {v: 1, text, format}.
                        gl4.a(view,
                                "(() => {\n  if (window.__bravoniaScanObserver) return;\n  window.__bravoniaScanObserver = true;\n  const install = () => {\n    const history = document.getElementById('scanHist');\n    if (!history) return;\n    new MutationObserver(records => {\n      if (!records.some(record => [...record.addedNodes].some(node =>\n          node.nodeType === 1 && node.classList.contains('item')))) return;\n      const value = document.getElementById('resVal')?.textContent || '';\n      const format = document.getElementById('resFmt')?.textContent || '';\n      if (!value || value.length > 16384) return;\n      const stop = document.getElementById('camStop');\n      if (stop && !stop.disabled) stop.click();\n      window.BravoniaScan?.postMessage(JSON.stringify({v: 1, text: value, format}));\n    }).observe(history, {childList: true});\n  };\n  if (document.readyState === 'loading') {\n    document.addEventListener('DOMContentLoaded', install, {once: true});\n  } else install();\n})();",
                                scanOrigins);
                    }
                }
                // The page start and finish callbacks are wrapped in lambdas that read the updated
                // states on every call. The client also gets the route table, the start Uri, the
                // scan state and the pending-file state, so it shares the delivered-id state with
                // the effects below.
                BenchWebViewClient client = new BenchWebViewClient(useBundle, () -> ((Function0) onPageFinishedState.getValue()).invoke(), assetLoader, options,
                        startUri, context, () -> ((Function0) onPageStartedState.getValue()).invoke(), scanBridge, mode, scanRequestState, handledScanRequest,
                        onScanStartedState, scope, pendingFileState, deliveredFileId, onFileDeliveredState);
                view.setWebViewClient(client);
                WebViewChromeClientImpl chromeClient = new WebViewChromeClientImpl(mode, scope, pendingFileState,
                        deliveredFileId, useBundle, options, startUri, onFileDeliveredState, fileCallback,
                        chooserLauncher, context, permissionLauncher, permissionCallback);
                view.setWebChromeClient(chromeClient);
                // loadUrl runs only when a new WebView is built; later recompositions reuse the
                // view without reloading it.
                view.loadUrl(startUrl);
                impl.updateRememberedValue(view);
                viewSlot = view;
            }
            WebView webView = (WebView) viewSlot;
            // (dirty & 0x70000) == 131072 means onBack changed. The handler is rebuilt for a new
            // callback or a new WebView.
            boolean backChanged = impl.changedInstance(webView) | (dirty & 0x70000) == 131072;
            Object backSlot = impl.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new BackPressHandler(webView, onBack, (byte) 16);
                impl.updateRememberedValue(backSlot);
            }
            n33.a(false, (Function0) backSlot, impl, 0, 1);
            Integer scanKey = scanRequest;
            // The scan effect is rebuilt when the WebView or any of the scan states change. It is
            // then handed to j70.h together with scanKey and webView.
            boolean scanEffectChanged = impl.changed(scanRequestState) | modeChanged | impl.changed(handledScanRequest)
                    | impl.changed(onScanStartedState) | impl.changedInstance(webView);
            Object scanEffectSlot = impl.rememberedValue();
            if (scanEffectChanged || scanEffectSlot == empty) {
                scanEffectSlot = new ScanTriggerEffect(webView, mode, scanRequestState, handledScanRequest,
                        onScanStartedState, null);
                impl.updateRememberedValue(scanEffectSlot);
            }
            j70.h(scanKey, webView, (Function2) scanEffectSlot, impl);
            // pendingId stays null when no file is pending. It is the value passed to j70.h beside
            // webView for the delivery effect.
            if (pendingFile != null) {
                pendingId = pendingFile.id;
            }
            // The delivery effect captures every input deliverPendingFile needs, so it is rebuilt
            // if any of them changes; options is compared by its ordinal.
            boolean deliveryChanged = impl.changed(pendingFileState) | modeChanged | impl.changed(deliveredFileId)
                    | impl.changed(useBundle) | impl.changed(options.ordinal()) | impl.changedInstance(startUri) | impl.changedInstance(scope)
                    | impl.changed(onFileDeliveredState) | impl.changedInstance(webView);
            Object deliverySlot = impl.rememberedValue();
            if (deliveryChanged || deliverySlot == empty) {
                PendingFileEffect effect = new PendingFileEffect(webView, mode, scope, pendingFileState,
                        deliveredFileId, useBundle, options, startUri, onFileDeliveredState, null);
                impl.updateRememberedValue(effect);
                deliverySlot = effect;
            }
            j70.h(pendingId, webView, (Function2) deliverySlot, impl);
            // LifecycleEffect binds the WebView, the export session and both callback slots to
            // lifecycleOwner. It is rebuilt when the owner, the WebView or the session changes.
            boolean lifecycleChanged = impl.changedInstance(webView) | impl.changedInstance(lifecycleOwner) | impl.changedInstance(exportSession);
            Object lifecycleSlot = impl.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == empty) {
                LifecycleEffect effect = new LifecycleEffect(lifecycleOwner, webView, exportSession, fileCallback,
                        permissionCallback);
                impl.updateRememberedValue(effect);
                lifecycleSlot = effect;
            }
            j70.c(webView, lifecycleOwner, (Function1) lifecycleSlot, impl);
            // Both branches open a replace group under distinct keys. This way, the dialog's slots
            // are added or removed as one unit when exportFailed flips, without shifting the slots
            // that follow.
            if ((Boolean) exportFailed.getValue()) {
                impl.startReplaceGroup(799570243);
                boolean failedChanged = impl.changed(exportFailed);
                Object dismissSlot = impl.rememberedValue();
                if (failedChanged || dismissSlot == empty) {
                    dismissSlot = new DismissActions(exportFailed, (byte) 15);
                    impl.updateRememberedValue(dismissSlot);
                }
                vo4.e((Function0) dismissSlot, q8.R(374253921, new DialogButtons(exportFailed, (byte) 7), impl), null, null,
                        ll1.B, ll1.C, null, 0L, 0L, 0L, 0L, null, impl, 1769520, 16284);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(799955604);
                impl.endReplaceGroup();
            }
            boolean factoryChanged = impl.changedInstance(webView);
            Object factorySlot = impl.rememberedValue();
            if (factoryChanged || factorySlot == empty) {
                // WebViewFactory wraps the remembered WebView instance and is rebuilt only when
                // that instance changes.
                factorySlot = new WebViewFactory(webView, (byte) 4);
                impl.updateRememberedValue(factorySlot);
            }
            Function1 factory = (Function1) factorySlot;
            Object updateSlot = impl.rememberedValue();
            if (updateSlot == empty) {
                updateSlot = new ViewUpdateActions((byte) 6);
                impl.updateRememberedValue(updateSlot);
            }
            kl1.c(factory, modifier, (Function1) updateSlot, null, impl, dirtyShifted & 0x70 | 0xd80, 16);
        } else {
            impl.skipToGroupEnd();
        }
        // The object passed to updateScope holds the same arguments and the original changed
        // value, so the composable can be run again when this group is invalidated.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WebContentRestarter(mode, forceRemote, scanRequest, onScanStarted, modifier, onBack,
                    onScanResult, onPageStarted, onPageFinished, pendingFile, onFileDelivered, changed));
        }
    }

    /**
     * Sends the pending file to the page at most once per id. Every check must pass: a file is
     * pending, the view is at progress 100, the file's target name equals mode's name, its id
     * differs from deliveredFileId, and the current URL is non-null and allowed by
     * isAllowedNavigation. With deliveredFileId 7, a pending file with id 7 is skipped and one
     * with id 8 is sent.
     */
    public static final void deliverPendingFile(WebViewMode mode, CoroutineScope scope, MutableState pendingFileState,
            MutableState deliveredFileId, boolean useBundle, FileOptions options, Uri startUri, MutableState onFileDeliveredState,
            WebView view) {
        PendingFile value = (PendingFile) pendingFileState.getValue();
        if (value != null) {
            long id = value.id;
            if (view != null && view.getProgress() >= 100 && Intrinsics.areEqual(value.target.name(), mode.name())) {
                Long delivered = (Long) deliveredFileId.getValue();
                if (delivered == null || delivered.longValue() != id) {
                    String url = view.getUrl();
                    if (url != null) {
                        Uri current = Uri.parse(url);
                        if (current != null && isAllowedNavigation(useBundle, options, startUri, current)) {
                            // The id is recorded before the send coroutine starts, so a second
                            // call during the same page load sees it and returns instead of
                            // launching a duplicate send.
                            deliveredFileId.setValue(id);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new PendingFileSender(view, value, useBundle, options, startUri,
                                            onFileDeliveredState, null));
                        }
                    }
                }
            }
        }
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Clicks the page's #camStart for a new scan request. It returns early outside CODE mode,
     * without a view, for a request of 0, for a request not above handledScanRequest.g(), or while
     * the page is still loading. For example, with g() at 3, a request of 4 runs and calls h(4).
     */
    public static final void startCameraScan(WebViewMode webViewMode, MutableState scanRequestState, vq2 handledScanRequest,
            MutableState onScanStartedState, WebView webView) {
        int intValue = ((Number) scanRequestState.getValue()).intValue();
        if (webViewMode != WebViewMode.CODE || webView == null || intValue == 0 || intValue <= handledScanRequest.g()
                || webView.getProgress() < 100) {
            return;
        }
        // Recorded before the callback and the click, so a later call carrying the same request
        // number is turned away by the check above.
        handledScanRequest.h(intValue);
        ((Function1) onScanStartedState.getValue()).invoke(Integer.valueOf(intValue));
        // The script does nothing if #camStart is missing or disabled, and its result is
        // discarded.
        webView.evaluateJavascript("(function(){const start=document.getElementById('camStart');if(start&&!start.disabled)start.click();})();", null);
    }

    /**
     * Walks an RDF feed event by event into a FeedBuilder. It stops at end of document (event 1)
     * or as soon as scope stops being active, and in either case returns what was built so far.
     * Start tags (2) set the channel and item flags or read text into the channel or the current
     * entry. End tags (3) for item end the entry, and end tags for channel clear the flag.
     */
    public static final ParsedFeed parseRdf(CoroutineScope scope, XmlPullParser parser) throws IOException, XmlPullParserException {
        // getClass() makes a null scope fail with NullPointerException before parsing starts.
        scope.getClass();
        FeedBuilder builder = new FeedBuilder();
        int eventType = parser.getEventType();
        boolean inChannel = false;
        boolean inItem = false;
        for (; eventType != 1 && ScopeUtil.isActive(scope); eventType = parser.next()) {
            if (eventType == 2) {
                if (ParserUtil.isTag(parser, FeedTag.CHANNEL)) {
                    inChannel = true;
                } else if (ParserUtil.isTag(parser, FeedTag.ITEM)) {
                    inItem = true;
                } else {
                    boolean isTitle = ParserUtil.isTag(parser, FeedTag.TITLE);
                    FeedBuilder.Channel channel = builder.getChannel();
                    if (isTitle) {
                        // In each field branch the channel flag is tested before the item flag, so
                        // a field seen while both flags are set goes to the channel.
                        if (inChannel) {
                            channel.setTitle(ParserUtil.readText(parser));
                        } else if (inItem) {
                            builder.getEntry().setTitle(ParserUtil.readText(parser));
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.LINK)) {
                        if (inChannel) {
                            channel.setLink(ParserUtil.readText(parser));
                        } else if (inItem) {
                            builder.getEntry().addLink(ParserUtil.readText(parser), null);
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.DESCRIPTION)) {
                        if (inChannel) {
                            channel.setSubtitle(ParserUtil.readText(parser));
                        } else if (inItem) {
                            builder.getEntry().setDescription(ParserUtil.readText(parser));
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.DC_DATE)) {
                        if (inChannel) {
                            channel.setUpdated(ParserUtil.readText(parser));
                        } else if (inItem) {
                            builder.getEntry().setDate(ParserUtil.readText(parser));
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ITEM_DC_SUBJECT)) {
                        if (inItem) {
                            FeedBuilder.Entry item = builder.getEntry();
                            String subject = ParserUtil.readText(parser);
                            // A subject without text is skipped instead of adding null to the
                            // categories.
                            if (subject != null) {
                                item.getCategories().add(subject);
                            }
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ITEM_DC_CREATOR)) {
                        if (inItem) {
                            builder.getEntry().setAuthor(ParserUtil.readText(parser));
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.CHANNEL_IMAGE)) {
                        // The image URL comes from the rdf:resource attribute, not from element
                        // text, and is read whether or not the channel flag is set. A missing
                        // attribute gives null.
                        String attributeValue = parser.getAttributeValue(null, "rdf:resource");
                        builder.getIcon().setUrl(attributeValue);
                    } else if (ParserUtil.isTag(parser, FeedTag.CHANNEL_UPDATE_PERIOD) && inChannel) {
                        channel.setUpdatePeriod(ParserUtil.readText(parser));
                    }
                }
            } else if (eventType == 3 && ParserUtil.isTag(parser, FeedTag.ITEM)) {
                // Closing an item calls endEntry and clears the item flag, so fields read after it
                // are no longer assigned to an entry.
                builder.endEntry();
                inItem = false;
            } else if (eventType == 3 && ParserUtil.isTag(parser, FeedTag.CHANNEL)) {
                inChannel = false;
            }
        }
        return builder.build();
    }

    /**
     * Finds the class loader of the installed WebView implementation and calls its static
     * SupportLibReflectionUtil.createWebViewProviderFactory, returning the resulting
     * InvocationHandler. From API 28, WebView.getWebViewClassLoader gives the loader directly.
     * Earlier versions call WebView's private static getFactory by reflection and use the class
     * loader of the returned factory.
     */
    public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            Object factory;
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures in the pre-28 path surface as RuntimeException. Failures
                // while loading or invoking the support class propagate as the declared checked
                // exceptions.
                throw new RuntimeException(e);
            }
            webViewClassLoader = factory.getClass().getClassLoader();
        }
        // initialize is false, so the class is loaded without running its static initializer; that
        // happens when the static method is invoked.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    /**
     * Rounds to the nearest whole second, millisecond or microsecond, half away from zero, and
     * right-aligns the text in six characters. The thresholds sit at 999500 of the smaller unit,
     * so a value that would round to 1000 moves up a unit. For example, 999499 ns gives (999499 +
     * 500) / 1000 = 999 µs, while 999500 ns gives (999500 + 500000) / 1000000 = 1 ms.
     */
    public static final String formatDuration(long nanos) {
        String text;
        if (nanos <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            text = d52.g((nanos - 500000000L) / 1000000000L, " s ", builder);
        } else if (nanos <= -999500L) {
            StringBuilder builder = new StringBuilder();
            text = d52.g((nanos - 500000L) / 1000000L, " ms", builder);
        } else if (nanos <= 0L) {
            StringBuilder builder = new StringBuilder();
            text = d52.g((nanos - 500L) / 1000L, " \u00b5s", builder);
        } else if (nanos < 999500L) {
            StringBuilder builder = new StringBuilder();
            text = d52.g((nanos + 500L) / 1000L, " \u00b5s", builder);
        } else if (nanos < 999500000L) {
            StringBuilder builder = new StringBuilder();
            text = d52.g((nanos + 500000L) / 1000000L, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            // The seconds suffix " s " has a trailing space, so it is three characters long like "
            // ms" and " µs".
            text = d52.g((nanos + 500000000L) / 1000000000L, " s ", builder);
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    /**
     * Casts obj to zk3 unless it is the h52.c marker. For the marker, gu0.l is called with a
     * message and null is returned. isUnsetMarker tests for the same marker.
     */
    public static final zk3 asSegment(Object obj) {
        if (obj != h52.c) {
            return (zk3) obj;
        }
        gu0.l("Does not contain segment");
        return null;
    }

    /**
     * Builds the 24-by-24 StarBorder vector on the first call and stores it in starBorderIcon for
     * later calls. The path is made of two subpaths, each ended by h(), and added with the fill
     * built from j10.b.
     */
    public static final fg1 getStarBorder() {
        fg1 cached = starBorderIcon;
        if (cached != null) {
            return cached;
        }
        eg1 imageVectorBuilder = new eg1("Filled.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = gh4.a;
        dv3 fill = new dv3(j10.b);
        ev pathBuilder = new ev((byte) 2);
        pathBuilder.p(22.0F, 9.24F);
        pathBuilder.o(-7.19F, -0.62F);
        pathBuilder.n(12.0F, 2.0F);
        pathBuilder.n(9.19F, 8.63F);
        pathBuilder.n(2.0F, 9.24F);
        pathBuilder.o(5.46F, 4.73F);
        pathBuilder.n(5.82F, 21.0F);
        pathBuilder.n(12.0F, 17.27F);
        pathBuilder.n(18.18F, 21.0F);
        pathBuilder.o(-1.63F, -7.03F);
        pathBuilder.n(22.0F, 9.24F);
        pathBuilder.h();
        pathBuilder.p(12.0F, 15.4F);
        pathBuilder.o(-3.76F, 2.27F);
        pathBuilder.o(1.0F, -4.28F);
        pathBuilder.o(-3.32F, -2.88F);
        pathBuilder.o(4.38F, -0.38F);
        pathBuilder.n(12.0F, 6.1F);
        pathBuilder.o(1.71F, 4.04F);
        pathBuilder.o(4.38F, 0.38F);
        pathBuilder.o(-3.32F, 2.88F);
        pathBuilder.o(1.0F, 4.28F);
        pathBuilder.n(12.0F, 15.4F);
        pathBuilder.h();
        eg1.a(imageVectorBuilder, pathBuilder.b, fill);
        return starBorderIcon = imageVectorBuilder.b();
    }

    /**
     * Returns true only when an active network reports both the internet and the validated
     * capability. A missing connectivity service, no active network or null capabilities give
     * false. Any throwable is caught as a Failure and also becomes false.
     */
    public static final boolean isNetworkValidated(Context context) {
        Object obj;
        try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            boolean validated = false;
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
                    boolean hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12);
                    boolean isValidated = networkCapabilities != null && networkCapabilities.hasCapability(16);
                    if (hasInternet && isValidated) {
                        validated = true;
                    }
                }
            }
            obj = validated;
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        Boolean bool = Boolean.FALSE;
        if (obj instanceof Failure) {
            obj = bool;
        }
        return ((Boolean) obj).booleanValue();
    }

    public static final boolean isSameOrigin(Uri uri, Uri origin) {
        if (Intrinsics.areEqual(uri.getScheme(), "https")) {
            String host = uri.getHost();
            if (host != null && host.equalsIgnoreCase(origin.getHost())) {
                int port = uri.getPort();
                if (port == -1) {
                    port = 443;
                }
                int originPort = origin.getPort();
                if (originPort == -1) {
                    originPort = 443;
                }
                if (port == originPort) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Identity check against the same marker that asSegment turns away.
     */
    public static final boolean isUnsetMarker(Object obj) {
        return obj == h52.c;
    }

    /**
     * Logs at FINE level: queue.b, a space, the message left-aligned and padded to 22 characters,
     * ": ", then the task name. A three-letter message is followed by 19 spaces.
     */
    public static final void logRequest(Logger logger, d44 task, h44 queue, String message) {
        logger.fine(new StringBuilder(queue.b).append(' ')
                .append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)))
                .append(": ").append(task.name).toString());
    }

    /**
     * Measures a row or column in two passes and returns the result built by policy.f. Children
     * with no positive weight are measured first against the space left. The remaining main-axis
     * space is then split among children with weight above 0, in proportion to their weight.
     * Entries already present in placeables are reused, and on return every index holds a
     * placeable.
     */
    public static f02 measureWeightedChildren(nd3 policy, int mainMin, int crossMin, int mainMax, int crossMax,
            int spacing, g02 measureScope, List measurables, lt2[] placeables, int count) {
        long spacingLong = spacing;
        int[] mainSizes = new int[count];
        int crossSize = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        // First pass: measure children without weight.
        for (int index = 0; index < count; index++) {
            a02 child = (a02) measurables.get(index);
            float weight = r33.j(r33.h(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                // remaining is the main-axis space fixedSpace has not used yet. An unbounded
                // mainMax stays unbounded, and a negative remainder is clamped to 0 for the
                // child's maximum.
                int remaining = mainMax - fixedSpace;
                lt2 placeable = placeables[index];
                if (placeable == null) {
                    int maxMain;
                    if (mainMax == Integer.MAX_VALUE) {
                        maxMain = Integer.MAX_VALUE;
                    } else {
                        maxMain = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.x(policy.c(0, maxMain, crossMax, false));
                }
                int mainSize = policy.j(placeable);
                int cross = policy.h(placeable);
                mainSizes[index] = mainSize;
                int spaceAfter = remaining - mainSize;
                if (spaceAfter < 0) {
                    spaceAfter = 0;
                }
                // The spacing after a child is capped by the space still left after it. The last
                // amount is kept so that the trailing gap can be removed when no weighted child
                // follows.
                lastSpacing = Math.min(spacing, spaceAfter);
                fixedSpace += mainSize + lastSpacing;
                crossSize = Math.max(crossSize, cross);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // With no weighted children, the gap after the last fixed child does not count toward
            // the size.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Second pass: share the remaining space among weighted children.
            long weightedSpacing = (weightedCount - 1) * spacingLong;
            // When mainMax is unbounded, the weighted children share mainMin instead. For example,
            // mainMax 300, fixedSpace 100 and two weighted children with spacing 10 leave 300 -
            // 100 - 10 = 190.
            long remainingSpace = (mainMax != Integer.MAX_VALUE ? mainMax : mainMin) - fixedSpace - weightedSpacing;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            // weightUnit is the space per unit of weight. 190 over weights 1 and 2 gives 63.33,
            // which rounds to shares of 63 and 127.
            float weightUnit = remainingSpace / totalWeight;
            for (int index = 0; index < count; index++) {
                // After every rounded share is subtracted, remainingSpace holds the rounding
                // error; unweighted children contribute 0 here. Splitting 100 over three weights
                // of 1 gives shares of 33 and leaves 1.
                remainingSpace -= (long) Math.round(r33.j(r33.h((a02) measurables.get(index))) * weightUnit);
            }
            int weightedSize = 0;
            for (int index = 0; index < count; index++) {
                if (placeables[index] == null) {
                    a02 child = (a02) measurables.get(index);
                    od3 parentData = r33.h(child);
                    float weight = r33.j(parentData);
                    if (!(weight > 0.0F)) {
                        xi1.b("All weights <= 0 should have placeables");
                    }
                    // The rounding error is handed out one pixel at a time in child order. With 1
                    // left, the first weighted child gets 34 and the rest get 33. A negative error
                    // takes pixels away in the same way.
                    int signum = Long.signum(remainingSpace);
                    remainingSpace -= (long) signum;
                    int childMain = Math.max(0, Math.round(weight * weightUnit) + signum);
                    // When parentData is null or its b flag is set, the child gets childMain as
                    // both minimum and maximum. Otherwise its minimum is 0 and it may measure
                    // smaller.
                    lt2 placeable = child.x(policy.c(
                            (parentData != null ? parentData.b : true) && childMain != Integer.MAX_VALUE ? childMain : 0,
                            childMain, crossMax, true));
                    int mainSize = policy.j(placeable);
                    int cross = policy.h(placeable);
                    mainSizes[index] = mainSize;
                    weightedSize += mainSize;
                    crossSize = Math.max(crossSize, cross);
                    placeables[index] = placeable;
                }
            }
            // The weighted total includes the gaps between weighted children and is clamped to at
            // least 0 and at most mainMax - fixedSpace.
            weightedSpace = (int) (weightedSize + weightedSpacing);
            int available = mainMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int mainTotal = weightedSpace + fixedSpace;
        // The final main size is never negative and is at least mainMin. The cross size is at
        // least crossMin and at least the largest child cross size.
        int mainResult = Math.max(mainTotal < 0 ? 0 : mainTotal, mainMin);
        int crossResult = Math.max(crossSize, Math.max(crossMin, 0));
        int[] positions = new int[count];
        // policy.b fills positions from mainResult and the measured sizes. policy.f then combines
        // the placeables, positions and both sizes into the returned result.
        policy.b(mainResult, mainSizes, positions, measureScope);
        return policy.f(placeables, measureScope, positions, mainResult, crossResult);
    }

    public static final void clearSavedState(Composer composer) {
        pi3 block = new pi3((byte) 26);
        composer.apply(Unit.INSTANCE, block);
    }

    /**
     * Holds the mode selection, the remote flag and the incoming shared file, and builds the top
     * bar and body with them. The dialogs for a confirmed switch and for a notice code can appear
     * at any time. The shared-file, opening, error and dialogRequest dialogs appear only while
     * active is true.
     */
    public static final void OpenWithDialog(Function0 onNavigateBack, boolean active, int scanRequest, Function1 onScanStarted,
            ShareItem sharedFile, Function1 onSharedFileHandled, Composer composer, int changed) {
        // Calling getClass() on each callback fails fast with NullPointerException when a required
        // callback is null.
        onNavigateBack.getClass();
        onScanStarted.getClass();
        onSharedFileHandled.getClass();
        Composer impl = composer;
        impl.startRestartGroup(70826833);
        int dirty = changed | (impl.changedInstance(onNavigateBack) ? 4 : 2);
        boolean activeChanged = impl.changed(active);
        int minCapacity = 16;
        int dirty1 = dirty | (activeChanged ? 32 : 16) | (impl.changed(scanRequest) ? 256 : 128)
                | (impl.changedInstance(onScanStarted) ? 2048 : 1024) | (impl.changedInstance(sharedFile) ? 16384 : 8192)
                | (impl.changedInstance(onSharedFileHandled) ? 131072 : 65536);
        // 74898 (0x12492) means every one of the six groups reads 2 and bit 0 is clear; anything
        // else runs the body.
        if (impl.shouldExecute((0x12493 & dirty1) != 74898, dirty1 & 1)) {
            Context context = (Context) impl.consume(r8.b);
            boolean contextChanged = impl.changed(context);
            Object availabilitySlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || availabilitySlot == empty) {
                EnumEntries modes = WebViewMode.entries;
                int capacity = fz1.S(e10.Y(modes));
                // One entry per WebViewMode in enum order, each holding the result of
                // isBundleInstalled. It is recomputed only when the context changes, because each
                // check opens an asset. The initial capacity comes from fz1.S and is at least 16.
                Map map = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                Iterator iterator = modes.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    map.put(entry, isBundleInstalled(context, ((WebViewMode) entry).options));
                }
                impl.updateRememberedValue(map);
                availabilitySlot = map;
            }
            Map bundleAvailability = (Map) availabilitySlot;
            Object scopeSlot = impl.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = j70.A(impl);
                impl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            String openFailedMessage = StringResources_androidKt.stringResource(R.string.open_with_failed, impl, 0);
            String tooLargeMessage = StringResources_androidKt.stringResource(R.string.open_with_too_large, impl, 0);
            Object openingSlot = impl.rememberedValue();
            if (openingSlot == empty) {
                openingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(openingSlot);
            }
            MutableState openingFile = (MutableState) openingSlot;
            Object errorSlot = impl.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(errorSlot);
            }
            MutableState errorMessage = (MutableState) errorSlot;
            Object pendingSlot = impl.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(pendingSlot);
            }
            MutableState pendingFileState = (MutableState) pendingSlot;
            Object handledSlot = impl.rememberedValue();
            if (handledSlot == empty) {
                handledSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(handledSlot);
            }
            MutableState handledSharedFileId = (MutableState) handledSlot;
            Object[] modeKeys = new Object[0];
            Object modeInitSlot = impl.rememberedValue();
            if (modeInitSlot == empty) {
                modeInitSlot = new WebContentLambdas((byte) 25);
                impl.updateRememberedValue(modeInitSlot);
            }
            // selectedModeName and remoteMode come from do3.w with no keys and WebContentLambdas
            // initializers. They hold the chosen mode's name, which is matched against each mode's
            // name below, and the Boolean remote flag.
            MutableState selectedModeName = (MutableState) do3.w(modeKeys, (Function0) modeInitSlot, impl);
            Object[] remoteKeys = new Object[0];
            Object remoteInitSlot = impl.rememberedValue();
            if (remoteInitSlot == empty) {
                remoteInitSlot = new WebContentLambdas((byte) 24);
                impl.updateRememberedValue(remoteInitSlot);
            }
            MutableState remoteMode = (MutableState) do3.w(remoteKeys, (Function0) remoteInitSlot, impl);
            Object checkedSlot = impl.rememberedValue();
            if (checkedSlot == empty) {
                checkedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(checkedSlot);
            }
            MutableState remoteChecked = (MutableState) checkedSlot;
            Object noticeSlot = impl.rememberedValue();
            if (noticeSlot == empty) {
                noticeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(noticeSlot);
            }
            MutableState noticeCode = (MutableState) noticeSlot;
            Object confirmSlot = impl.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(confirmSlot);
            }
            MutableState confirmSwitch = (MutableState) confirmSlot;
            EnumEntries entries = WebViewMode.entries;
            entries.getClass();
            Iterator modeIterator = entries.iterator();
            Object found;
            // Linear search for the mode whose name equals selectedModeName; found ends as null
            // when no mode matches. A null result gives an ordinal key of -1 below and suppresses
            // the confirmation dialog.
            do {
                if (!modeIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = modeIterator.next();
            } while (!Intrinsics.areEqual(((WebViewMode) found).name(), (String) selectedModeName.getValue()));
            // effectKeys holds the remote flag, the checked flag, the selected mode and active,
            // and is passed to j70.j together with the mode selection effect.
            Object[] effectKeys = new Object[4];
            WebViewMode selectedMode = (WebViewMode) found;
            effectKeys[0] = ((Boolean) remoteMode.getValue()).booleanValue();
            Boolean checked = (Boolean) remoteChecked.getValue();
            effectKeys[1] = checked;
            effectKeys[2] = selectedMode;
            checked.getClass();
            effectKeys[3] = active;
            // (dirty1 & 0x70) == 32 means active changed. The selected mode is compared by its
            // ordinal, with -1 standing for no match.
            boolean modeEffectChanged = (dirty1 & 0x70) == 32
                    | impl.changed(selectedMode == null ? -1 : selectedMode.ordinal()) | impl.changed(remoteMode);
            Object modeEffectSlot = impl.rememberedValue();
            if (modeEffectChanged || modeEffectSlot == empty) {
                ModeSelectionEffect effect = new ModeSelectionEffect(active, selectedMode, remoteMode, remoteChecked,
                        noticeCode, null);
                impl.updateRememberedValue(effect);
                modeEffectSlot = effect;
            }
            j70.j(effectKeys, (Function2) modeEffectSlot, impl);
            Object dialogRequestSlot = impl.rememberedValue();
            if (dialogRequestSlot == empty) {
                dialogRequestSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(dialogRequestSlot);
            }
            MutableState dialogRequest = (MutableState) dialogRequestSlot;
            Integer scanKey = scanRequest;
            Long sharedFileId;
            if (sharedFile != null) {
                sharedFileId = sharedFile.id;
            } else {
                sharedFileId = null;
            }
            // SharedFileEffect goes to j70.i with scanKey, the shared file's id (null when there
            // is none) and the last handled id.
            Long handledId = (Long) handledSharedFileId.getValue();
            // (dirty1 & 0x380) == 256 means scanRequest changed, and (dirty1 & 0xe000) == 16384
            // means sharedFile changed.
            boolean sharedEffectChanged = (dirty1 & 0x380) == 256
                    | ((0xe000 & dirty1) == 16384 | impl.changedInstance(sharedFile)) | impl.changed(selectedModeName)
                    | impl.changed(remoteMode);
            Object sharedEffectSlot = impl.rememberedValue();
            if (sharedEffectChanged || sharedEffectSlot == empty) {
                SharedFileEffect effect = new SharedFileEffect(scanRequest, sharedFile, handledSharedFileId,
                        pendingFileState, selectedModeName, remoteMode, null);
                impl.updateRememberedValue(effect);
                sharedEffectSlot = effect;
            }
            j70.i(scanKey, sharedFileId, handledId, (Function2) sharedEffectSlot, impl);
            m93.a(null,
                    q8.R(1276998933,
                            new WorkspaceTopBar(selectedMode, onNavigateBack, selectedModeName, bundleAvailability,
                                    remoteMode, context, openingFile, pendingFileState, noticeCode, confirmSwitch,
                                    remoteChecked),
                            impl),
                    null, null, null, 0, 0L, 0L, null,
                    q8.R(-327203424,
                            new WorkspaceBody(selectedMode, bundleAvailability, remoteMode, selectedModeName, active,
                                    scanRequest, onScanStarted, onSharedFileHandled, openFailedMessage,
                                    pendingFileState, remoteChecked, noticeCode, handledSharedFileId, dialogRequest,
                                    errorMessage),
                            impl),
                    impl, 805306416, 509);
            // The confirmation dialog needs a resolved mode, so with no matching mode it stays
            // hidden even when confirmSwitch is true.
            if ((Boolean) confirmSwitch.getValue() && selectedMode != null) {
                impl.startReplaceGroup(1181204957);
                Object dismissSlot = impl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissActions(confirmSwitch, (byte) 9);
                    impl.updateRememberedValue(dismissSlot);
                }
                vo4.e((Function0) dismissSlot,
                        q8.R(-1259893340,
                                new ConfirmButtons(remoteMode, context, confirmSwitch, noticeCode, remoteChecked,
                                        (byte) 5),
                                impl),
                        null, q8.R(-1524540830, new DialogButtons(confirmSwitch, (byte) 5), impl), ll1.p, ll1.q, null,
                        0L, 0L, 0L, 0L, null, impl, 1772598, 16276);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1182208241);
                impl.endReplaceGroup();
            }
            // A non-null notice code shows a dialog whose text is built from the integer. Its
            // dismiss action is a DismissActions bound to noticeCode.
            Number notice = (Integer) noticeCode.getValue();
            if (notice == null) {
                impl.startReplaceGroup(1182238279);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1182238280);
                int intValue = notice.intValue();
                Object dismissSlot = impl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissActions(noticeCode, (byte) 10);
                    impl.updateRememberedValue(dismissSlot);
                }
                vo4.e((Function0) dismissSlot, q8.R(-2077101485, new DialogButtons(noticeCode, (byte) 6), impl), null, null,
                        ll1.s, q8.R(1327250222, new IntMessageText(intValue, (byte) 3), impl), null, 0L, 0L, 0L, 0L,
                        null, impl, 1769526, 16284);
                impl.endReplaceGroup();
            }
            if (active) {
                impl.startReplaceGroup(1182783694);
                // A shared file counts as unhandled unless its id equals handledSharedFileId. Once
                // that id is recorded, the dialog for the same file does not show again.
                ShareItem unhandled = sharedFile;
                if (sharedFile != null) {
                    long id = sharedFile.id;
                    Long handled = (Long) handledSharedFileId.getValue();
                    if (handled != null && id == handled.longValue()) {
                        unhandled = null;
                    }
                } else {
                    unhandled = null;
                }
                if (unhandled == null) {
                    impl.startReplaceGroup(1182814600);
                    impl.endReplaceGroup();
                } else {
                    String mimeType = unhandled.mimeType;
                    impl.startReplaceGroup(1182814601);
                    // Targets depend on the kind's ordinal. 0 offers CODE only, and 2 offers
                    // STREAM then DOC. 1 offers DOC, and adds STREAM after it for XML, recognised
                    // by a .xml name in any case or an application/xml or text/xml type. For
                    // example, feed.XML with type application/octet-stream gives DOC then STREAM.
                    // Any other ordinal calls gu0.j() and returns.
                    int ordinal = unhandled.kind.ordinal();
                    List targets;
                    if (ordinal != 0) {
                        ItemKind stream = ItemKind.STREAM;
                        ItemKind doc = ItemKind.DOC;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                gu0.j();
                                return;
                            }
                            targets = CollectionsKt.listOf(new ItemKind[]{stream, doc});
                        } else {
                            targets = !StringsKt.endsWith(unhandled.fileName, ".xml", true) && !mimeType.equalsIgnoreCase("application/xml")
                                    && !mimeType.equalsIgnoreCase("text/xml") ? CollectionsKt.listOf(doc)
                                            : CollectionsKt.listOf(new ItemKind[]{doc, stream});
                        }
                    } else {
                        targets = CollectionsKt.listOf(ItemKind.CODE);
                    }
                    // (dirty1 & 0x70000) == 131072 means onSharedFileHandled changed, so the
                    // dismiss action is rebuilt for a new callback or a new file.
                    boolean dismissChanged = (dirty1 & 0x70000) == 131072 | impl.changedInstance(unhandled);
                    Object dismissSlot = impl.rememberedValue();
                    if (dismissChanged || dismissSlot == empty) {
                        dismissSlot = new SharedFileDismiss(onSharedFileHandled, unhandled, (byte) 1);
                        impl.updateRememberedValue(dismissSlot);
                    }
                    vo4.e((Function0) dismissSlot,
                            q8.R(1355604604, new SharedFileButtons(onSharedFileHandled, unhandled, (byte) 27), impl),
                            null, null, ll1.u,
                            q8.R(-1069121641,
                                    new OpenWithContent(unhandled, bundleAvailability, targets, scope, context,
                                            remoteMode, selectedModeName, tooLargeMessage, openFailedMessage,
                                            onSharedFileHandled, handledSharedFileId, openingFile, pendingFileState,
                                            errorMessage),
                                    impl),
                            null, 0L, 0L, 0L, 0L, null, impl, 1769520, 16284);
                    impl.endReplaceGroup();
                }
                // The opening dialog uses a fixed WebContentLambdas dismiss action that is created
                // once.
                if ((Boolean) openingFile.getValue()) {
                    impl.startReplaceGroup(1185593038);
                    Object dismissSlot = impl.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new WebContentLambdas((byte) 27);
                        impl.updateRememberedValue(dismissSlot);
                    }
                    vo4.e((Function0) dismissSlot, ll1.v, null, null, ll1.w, ll1.x, null, 0L, 0L, 0L, 0L, null, impl,
                            1769526, 16284);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1185841937);
                    impl.endReplaceGroup();
                }
                // A non-null errorMessage shows its text in a dialog whose dismiss action is a
                // DismissActions bound to errorMessage.
                String error = (String) errorMessage.getValue();
                if (error == null) {
                    impl.startReplaceGroup(1185876005);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1185876006);
                    Object dismissSlot = impl.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new DismissActions(errorMessage, (byte) 17);
                        impl.updateRememberedValue(dismissSlot);
                    }
                    vo4.e((Function0) dismissSlot, q8.R(141037284, new DialogButtons(errorMessage, (byte) 8), impl), null,
                            null, ll1.z, q8.R(1596143465, new MessageText(error, (byte) 1), impl), null, 0L, 0L, 0L,
                            0L, null, impl, 1769526, 16284);
                    impl.endReplaceGroup();
                }
                // A non-null dialogRequest is shown through MiscUtil.ActionButton with a dismiss
                // action bound to dialogRequest.
                BarcodeHolder request = (BarcodeHolder) dialogRequest.getValue();
                if (request == null) {
                    impl.startReplaceGroup(1186338246);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1186338247);
                    Object dismissSlot = impl.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new DismissActions(dialogRequest, (byte) 8);
                        impl.updateRememberedValue(dismissSlot);
                    }
                    MiscUtil.ActionButton(request, (Function0) dismissSlot, impl, 48);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1186446065);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OpenWithDialogRestarter(onNavigateBack, active, scanRequest, onScanStarted, sharedFile,
                    onSharedFileHandled, changed));
        }
    }

    /**
     * Bundle pages may move only within /bench/ on the asset host. Remote pages may move only to
     * https URLs with the start page's host and port. startUri.getClass() fails fast on a null
     * startUri in the remote case.
     */
    public static final boolean isAllowedNavigation(boolean useBundle, FileOptions options, Uri startUri, Uri target) {
        if (useBundle) {
            return isBundleUri(target, options);
        }
        startUri.getClass();
        return isSameOrigin(target, startUri);
    }

    /** The mode's offline bundle is installed when its portable.html is in assets/benches/<assetDir>/. */
    public static boolean isBundleInstalled(Context context, FileOptions options) {
        // try-with-resources closes the stream. Any exception, such as the asset being absent,
        // counts as not installed.
        try (InputStream in = context.getAssets().open("benches/" + options.assetDir + "/portable.html")) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A bundle URI is an https URL under /bench/ on the mode's asset host, without a port. */
    public static boolean isBundleUri(Uri uri, FileOptions options) {
        String path = uri.getPath();
        return "https".equals(uri.getScheme()) && (options.assetHost + ".appassets.androidplatform.net").equalsIgnoreCase(uri.getHost())
                && uri.getPort() == -1 && path != null && path.startsWith("/bench/");
    }

    /**
     * Unless the composer is inserting, a value equal to the one already in the slot does
     * nothing. Otherwise the value is stored and block is applied with it.
     */
    public static final void updateIfChanged(Composer composer, Function2 block, Object value) {
        // The comparison goes through equals, so an equal but distinct instance also counts as
        // unchanged and is not stored.
        if (!composer.getInserting() && Intrinsics.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        Composer impl = composer;
        impl.updateRememberedValue(value);
        impl.apply(value, block);
    }
}
