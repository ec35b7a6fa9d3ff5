/*
 * Handles WebView chrome callbacks for permissions, load progress and file choosing, passing
 * pending work through Compose MutableState holders and activity-result launchers. Camera-capture
 * requests in CODE mode from the configured origin are granted when CAMERA is already held.
 * Otherwise the request is parked in pendingPermission while the camera permission launcher runs,
 * and all other requests are denied. A file chooser stores its callback in fileCallback and
 * launches a picker intent, answering null at once when it is rejected or the launch fails.
 * Reaching full progress hands the stored state to WebContentKt.deliverPendingFile.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * State lives in MutableState holders shared with the caller: at most one pending permission request
 * and one pending file callback.
 */
public final class WebViewChromeClientImpl extends WebChromeClient {
    public final WebViewMode mode;
    public final CoroutineScope context;
    public final MutableState loader;
    public final MutableState uploader;
    public final boolean allowNavigation;
    public final FileOptions fileOptions;
    public final Uri origin;
    public final MutableState captureUri;
    public final MutableState fileCallback;
    public final ActivityResultLauncher fileLauncher;
    public final Context appContext;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Holds the request awaiting the CAMERA result; onPermissionRequest denies any earlier one
     * before replacing it.
     */
    public final MutableState pendingPermission;

    public WebViewChromeClientImpl(WebViewMode exportHandler, CoroutineScope taskScope, MutableState _isLoading, MutableState _renderError, boolean allowNavigation, FileOptions benchType, Uri uri, MutableState captureUri, MutableState fileCallback, ActivityResultLauncher marker, Context context, ActivityResultLauncher sink, MutableState pendingPermission) {
        this.mode = exportHandler;
        this.context = taskScope;
        this.loader = _isLoading;
        this.uploader = _renderError;
        this.allowNavigation = allowNavigation;
        this.fileOptions = benchType;
        this.origin = uri;
        this.captureUri = captureUri;
        this.fileCallback = fileCallback;
        this.fileLauncher = marker;
        this.appContext = context;
        this.permissionLauncher = sink;
        this.pendingPermission = pendingPermission;
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest request) {
        // getClass() throws NullPointerException on a null request before any state is touched.
        request.getClass();
        Uri uri = request.getOrigin();
        WebViewMode exportHandler = this.mode;
        WebViewMode codeMode = WebViewMode.CODE;
        if (exportHandler == codeMode) {
            uri.getClass();
            Uri navUri = this.origin;
            navUri.getClass();
            // Only camera capture requests from the same origin are handled
            if (WebContentKt.isSameOrigin(uri, navUri) && ArraysKt.toList(request.getResources()).equals(CollectionsKt.listOf("android.webkit.resource.VIDEO_CAPTURE"))) {
                Context context = this.appContext;
                // 0 is PackageManager.PERMISSION_GRANTED, so no system prompt is needed.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    request.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE"});
                    return;
                }

                PermissionRequest pending = (PermissionRequest) this.pendingPermission.getValue();

                if (pending != null) {
                    // Only one request waits at a time, and the replaced one still gets an answer.
                    pending.deny();
                }

                // The request is stored before launching, so it is in place when the permission
                // result arrives.
                this.pendingPermission.setValue(request);
                this.permissionLauncher.launch("android.permission.CAMERA");
                return;
            }
        }
        request.deny();
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        request.getClass();
        Object pending = this.pendingPermission.getValue();
        // Compares by identity, so cancelling an older request never clears a newer pending one.
        if (pending == request) {
            this.pendingPermission.setValue(null);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        // Intermediate progress values are ignored; only 100 triggers delivery.
        if (progress == 100) {
            WebContentKt.deliverPendingFile(this.mode, this.context, this.loader, this.uploader, this.allowNavigation, this.fileOptions, this.origin, this.captureUri, webView);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback callback, WebChromeClient.FileChooserParams params) {
        if (callback == null) {
            // Returning false leaves the chooser request unhandled by this client.
            return false;
        }

        String url = webView != null ? webView.getUrl() : null;
        Uri uriOrNull = url != null ? Uri.parse(url) : null;

        // Rejects when a chooser is already pending, when the page URL is missing, or when the URL
        // is not an allowed navigation. The null answer frees the WebView's callback, and
        // returning true marks it as handled.
        if (this.fileCallback.getValue() != null || uriOrNull == null || !WebContentKt.isAllowedNavigation(this.allowNavigation, this.fileOptions, this.origin, uriOrNull)) {
            callback.onReceiveValue(null);
            return true;
        }

        // The callback is stored before launching, so the result handler can find it.
        this.fileCallback.setValue(callback);

        Intent intent = params != null ? params.createIntent() : null;
        if (intent == null) {
            // Falls back to an openable GET_CONTENT intent for any MIME type when the params
            // supply no intent.
            intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.addCategory("android.intent.category.OPENABLE");
        }


        ActivityResultLauncher launcher = this.fileLauncher;
        Object result;
        try {
            launcher.launch(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any launch failure is captured as a FailureResult, so exceptionOrNull below returns
            // it.
            result = new FailureResult(th);
        }

        // If the chooser could not be launched, release the pending callback
        Throwable exc = TimeEvents.exceptionOrNull(result);
        if (exc != null) {
            Object pending = this.fileCallback.getValue();

            if (pending != null) {
                ValueCallback valueCallback = (ValueCallback) pending;
                // Answering null before clearing lets the WebView open another chooser later.
                valueCallback.onReceiveValue(null);
            }

            this.fileCallback.setValue(null);
        }

        return true;
    }
}
