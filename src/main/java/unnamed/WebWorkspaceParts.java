/*
 * These function objects are what the tools workspace's composables hand to Compose, the dialogs
 * and the WebView. They share MutableState holders for the mode name, the online flag, the
 * notice-shown flag, the pending file and dialog requests, and they act by writing to them. A
 * shared item goes through OpenWithContent, which reads its bytes and stores a PendingFile with
 * the chosen mode. WorkspaceBody passes that file to the body, PendingFileSender fires it into the
 * page as a JavaScript event, and the delivered id clears the queue. A scan request switches to
 * CODE, and the page's answers come back through ScanMessageListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.bravonia.R;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;

// The tools workspace's lambda classes that WebContentKt.WebContent and OpenWithDialog create.

/** State initialisers for rememberSaveable (24 online flag, 25 selected mode, 26 pending export) and a no-op dismiss (27). */
final class WebContentLambdas implements Function0 {
    /**
     * Selects which initial value invoke builds: 24, 25 and 26 give states, and every other kind
     * returns Unit.
     */
    final byte kind;

    WebContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                // The online flag starts false, so the workspace opens on the offline copy until
                // the switch is confirmed.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                // The mode is held as its enum name, the same form WorkspaceTopBar and
                // OpenWithContent write with name(); it starts at CODE.
                return SnapshotStateKt.mutableStateOf(WebViewMode.CODE.name(), SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                // No export is pending at start.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Kind 27, and any kind not listed, does nothing.
                return Unit.INSTANCE;
        }
    }
}

/** Closes a dialog by clearing its state: flags go back to false, values to null. */
final class DismissActions implements Function0 {
    final MutableState state;
    final byte kind;

    DismissActions(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 15 and 9 are boolean flags and go back to false; every other kind holds a value
        // and goes back to null.
        state.setValue(kind == 15 || kind == 9 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}

/** A dialog's close button (kind 5 cancels the mode switch). */
final class DialogButtons implements kotlin.jvm.functions.Function2 {
    final DismissActions dismiss;

    DialogButtons(MutableState state, byte kind) {
        // Kind 5 becomes 9 and kind 7 becomes 15, so both dismiss by resetting a flag to false;
        // any other kind, for example 3, passes through unchanged and clears to null.
        this.dismiss = new DismissActions(state, kind == 5 ? (byte) 9 : kind == 7 ? (byte) 15 : kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The close button runs the dismiss action; changed 0 leaves Compose to compare the
        // arguments itself.
        WebWorkspaceUi.CloseButton(dismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Confirms the switch between the offline copy and the online page. */
final class ConfirmButtons implements kotlin.jvm.functions.Function2 {
    final MutableState remoteMode;
    final MutableState confirmSwitch;
    final MutableState remoteChecked;

    ConfirmButtons(MutableState remoteMode, Context context, MutableState confirmSwitch, MutableState noticeCode, MutableState remoteChecked, byte kind) {
        this.remoteMode = remoteMode;
        this.confirmSwitch = confirmSwitch;
        this.remoteChecked = remoteChecked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The online flag is flipped, the notice flag is cleared and the confirm dialog closes;
        // with remoteChecked false, ModeSelectionEffect can show the online notice again once the
        // new state is online.
        WebWorkspaceUi.ConfirmButton(() -> {
            remoteMode.setValue(!(Boolean) remoteMode.getValue());
            remoteChecked.setValue(Boolean.FALSE);
            confirmSwitch.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A dialog text given as a string resource id. */
final class IntMessageText implements kotlin.jvm.functions.Function2 {
    final int id;

    IntMessageText(int id, byte kind) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // id is a string resource id, resolved inside ResourceText.
        WebWorkspaceUi.ResourceText(id, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A dialog text given as a string. */
final class MessageText implements kotlin.jvm.functions.Function2 {
    final String text;

    MessageText(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        WebWorkspaceUi.MessageText(text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Marks a shared item handled without opening it. */
final class SharedFileDismiss implements Function0 {
    final Function1 onHandled;
    final ShareItem file;

    SharedFileDismiss(Function1 onHandled, ShareItem file, byte kind) {
        this.onHandled = onHandled;
        this.file = file;
    }

    @Override
    public Object invoke() {
        // Passes only the item's id to the caller's handler; the handler decides how the item
        // stops being offered.
        onHandled.invoke(file.id);
        return Unit.INSTANCE;
    }
}

/** The open-with dialog's close button. */
final class SharedFileButtons implements kotlin.jvm.functions.Function2 {
    final SharedFileDismiss dismiss;

    SharedFileButtons(Function1 onHandled, ShareItem file, byte kind) {
        // Unlike DialogButtons, closing here reports the shared item as handled instead of
        // resetting a state.
        this.dismiss = new SharedFileDismiss(onHandled, file, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        WebWorkspaceUi.CloseButton(dismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Goes back in the page's history, or leaves the workspace when there is none. */
final class BackPressHandler implements Function0 {
    final WebView view;
    final Function0 onBack;

    BackPressHandler(WebView view, Function0 onBack, byte kind) {
        this.view = view;
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        // Back first walks the page's own history; the workspace is left only when there is no
        // earlier entry.
        if (view.canGoBack()) {
            view.goBack();
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}

/** AndroidView's factory: the remembered WebView, taken out of any previous parent. */
final class WebViewFactory implements Function1 {
    final WebView view;

    WebViewFactory(WebView view, byte kind) {
        this.view = view;
    }

    @Override
    public Object invoke(Object context) {
        // A View can have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so the remembered WebView is detached before AndroidView adds it
        // again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}

/** AndroidView's update step: the WebView takes every change through its clients' state holders. */
final class ViewUpdateActions implements Function1 {
    ViewUpdateActions(byte kind) {
    }

    @Override
    public Object invoke(Object view) {
        // Returns without touching the view, so recompositions never reload or reconfigure it.
        return Unit.INSTANCE;
    }
}

/** Runs startCameraScan for a new scan request or a new view. */
final class ScanTriggerEffect implements Function2 {
    final WebView view;
    final WebViewMode mode;
    final MutableState scanRequestState;
    final vq2 handled;
    final MutableState onScanStartedState;

    ScanTriggerEffect(WebView view, WebViewMode mode, MutableState scanRequestState, vq2 handled, MutableState onScanStartedState, Object continuation) {
        this.view = view;
        this.mode = mode;
        this.scanRequestState = scanRequestState;
        this.handled = handled;
        this.onScanStartedState = onScanStartedState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope and continuation are not handed on; startCameraScan runs straight through, so
        // invoke completes without suspending.
        WebContentKt.startCameraScan(mode, scanRequestState, handled, onScanStartedState, view);
        return Unit.INSTANCE;
    }
}

/** Runs deliverPendingFile for a new pending file or a new view. */
final class PendingFileEffect implements Function2 {
    final WebView view;
    final WebViewMode mode;
    final CoroutineScope scope;
    final MutableState pendingFileState;
    final MutableState deliveredFileId;
    final boolean useBundle;
    final FileOptions options;
    final Uri startUri;
    final MutableState onFileDeliveredState;

    PendingFileEffect(WebView view, WebViewMode mode, CoroutineScope scope, MutableState pendingFileState, MutableState deliveredFileId,
            boolean useBundle, FileOptions options, Uri startUri, MutableState onFileDeliveredState, Object continuation) {
        this.view = view;
        this.mode = mode;
        this.scope = scope;
        this.pendingFileState = pendingFileState;
        this.deliveredFileId = deliveredFileId;
        this.useBundle = useBundle;
        this.options = options;
        this.startUri = startUri;
        this.onFileDeliveredState = onFileDeliveredState;
    }

    @Override
    public Object invoke(Object ignored, Object continuation) {
        // The scope given here is the one captured at construction, not the effect's own, and it
        // is handed on with the rest of the captured state.
        WebContentKt.deliverPendingFile(mode, scope, pendingFileState, deliveredFileId, useBundle, options, startUri, onFileDeliveredState, view);
        return Unit.INSTANCE;
    }
}

/**
 * Hands a pending file to the page as a "bravonia-file" event whose detail holds its name, type and
 * base64 data, then reports its id as delivered.
 */
final class PendingFileSender implements Function2 {
    final WebView view;
    final PendingFile file;
    final MutableState onFileDeliveredState;

    PendingFileSender(WebView view, PendingFile file, boolean useBundle, FileOptions options, Uri startUri, MutableState onFileDeliveredState, Object continuation) {
        this.view = view;
        this.file = file;
        this.onFileDeliveredState = onFileDeliveredState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // Building the detail with JSONObject escapes the name and type as JSON, so its
            // toString is a valid script literal. A null name or type leaves that key out, and
            // NO_WRAP keeps the base64 data on one line.
            JSONObject detail = new JSONObject().put("name", file.name).put("type", file.mimeType)
                    .put("data", Base64.encodeToString(file.bytes, Base64.NO_WRAP));
            // The null callback means no result is read back; a page listener for 'bravonia-file'
            // receives the object as event.detail.
            view.evaluateJavascript("window.dispatchEvent(new CustomEvent('bravonia-file', {detail: " + detail + "}));", null);
        } catch (org.json.JSONException e) {
            // JSONException can come only from put; it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        ((Function1) onFileDeliveredState.getValue()).invoke(file.id);
        return Unit.INSTANCE;
    }
}

/** Pauses and resumes the WebView with the lifecycle; on dispose drops pending callbacks and the view. */
final class LifecycleEffect implements Function1 {
    final LifecycleOwner owner;
    final WebView view;
    final ChunkedExportParser exportSession;
    final MutableState fileCallback;
    final MutableState permissionCallback;

    LifecycleEffect(LifecycleOwner owner, WebView view, ChunkedExportParser exportSession, MutableState fileCallback, MutableState permissionCallback) {
        this.owner = owner;
        this.view = view;
        this.exportSession = exportSession;
        this.fileCallback = fileCallback;
        this.permissionCallback = permissionCallback;
    }

    @Override
    public Object invoke(Object scope) {
        // The observer forwards only resume and pause; every other lifecycle event is ignored.
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                view.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                view.onPause();
            }
        };
        // The observer is added when the effect starts and is removed first in dispose.
        owner.getLifecycle().addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                owner.getLifecycle().removeObserver(observer);
                // A file chooser callback has to be answered, and null reports a cancel. Clearing
                // the state afterwards makes FileChooserResultHandler find null and not answer a
                // second time.
                ValueCallback callback = (ValueCallback) fileCallback.getValue();
                if (callback != null) {
                    callback.onReceiveValue(null);
                    fileCallback.setValue(null);
                }
                // A waiting camera request is denied and cleared for the same reason, so a later
                // permission result finds nothing to grant.
                PermissionRequest request = (PermissionRequest) permissionCallback.getValue();
                if (request != null) {
                    request.deny();
                    permissionCallback.setValue(null);
                }
                exportSession.reset();
                // The view is destroyed last, after every step above that could still reach it.
                view.destroy();
            }
        };
    }
}

/** Results of the file chooser (kind 1: the chosen URIs) and the camera permission (kind 0: grant or deny). */
final class FileChooserResultHandler implements Function1 {
    final MutableState state;
    final byte kind;

    FileChooserResultHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // The pending callback is taken and cleared before it is answered, so a repeated result,
        // or a dispose that runs first, finds null and does nothing.
        Object pending = state.getValue();
        state.setValue(null);
        // For kind 1 the result is an ActivityResult; parseResult turns its code and data into the
        // chosen Uri array or null.
        if (kind == 1 && pending != null) {
            ActivityResult activityResult = (ActivityResult) result;
            ((ValueCallback) pending).onReceiveValue(WebChromeClient.FileChooserParams.parseResult(activityResult.getResultCode(), activityResult.getData()));
        } else if (kind == 0 && pending != null) {
            PermissionRequest request = (PermissionRequest) pending;
            // For kind 0 the result is the permission launcher's Boolean; anything but TRUE, null
            // included, denies. A grant covers video capture only, whatever else the page asked
            // for.
            if (Boolean.TRUE.equals(result)) {
                request.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE"});
            } else {
                request.deny();
            }
        }
        return Unit.INSTANCE;
    }
}

/** Receives the scan bridge's {v, text, format} messages and hands on the scanned text classified (parseBarcodeContent). */
final class ScanMessageListener implements WebViewCompat.WebMessageListener {
    final Function1 onScanResult;

    ScanMessageListener(Uri startUri, WebView view, Function1 onScanResult) {
        this.onScanResult = onScanResult;
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        try {
            JSONObject json = new JSONObject(message.getData());
            String text = json.optString("text");
            // A message counts only from the main frame, with v equal to 1 and text of 1 to 16384
            // characters. A missing v reads as 0 and missing text as empty, so both are dropped,
            // and a 20000-character text is dropped too.
            if (isMainFrame && json.optInt("v") == 1 && !text.isEmpty() && text.length() <= 16384) {
                onScanResult.invoke(QrContentUtils.parseBarcodeContent(text));
            }
        } catch (Exception ignored) {
        }
    }
}

/** Shows the online-tools notice the first time an online mode is active. */
final class ModeSelectionEffect implements Function2 {
    final boolean active;
    final WebViewMode mode;
    final MutableState remoteMode;
    final MutableState remoteChecked;
    final MutableState noticeCode;

    ModeSelectionEffect(boolean active, WebViewMode mode, MutableState remoteMode, MutableState remoteChecked, MutableState noticeCode, Object continuation) {
        this.active = active;
        this.mode = mode;
        this.remoteMode = remoteMode;
        this.remoteChecked = remoteChecked;
        this.noticeCode = noticeCode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The notice needs all four conditions. Setting remoteChecked first makes it show once; it
        // shows again only after ConfirmButtons or the body clears the flag.
        if (active && mode != null && (Boolean) remoteMode.getValue() && !(Boolean) remoteChecked.getValue()) {
            remoteChecked.setValue(Boolean.TRUE);
            // noticeCode holds a string resource id, which a dialog shows through IntMessageText.
            noticeCode.setValue(R.string.tools_online_notice);
        }
        return Unit.INSTANCE;
    }
}

/** A scan request switches the workspace to the CODE mode, where the scanner page runs. */
final class SharedFileEffect implements Function2 {
    final int scanRequest;
    final MutableState selectedModeName;

    SharedFileEffect(int scanRequest, ShareItem sharedFile, MutableState handledSharedFileId, MutableState pendingFileState,
            MutableState selectedModeName, MutableState remoteMode, Object continuation) {
        this.scanRequest = scanRequest;
        this.selectedModeName = selectedModeName;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // 0 means no request; any other value selects CODE and leaves the online flag as it is.
        if (scanRequest != 0) {
            selectedModeName.setValue(WebViewMode.CODE.name());
        }
        return Unit.INSTANCE;
    }
}

/** The workspace's top bar: back, mode choice and the online switch (which asks first). */
final class WorkspaceTopBar implements kotlin.jvm.functions.Function2 {
    final WebViewMode selectedMode;
    final Function0 onNavigateBack;
    final MutableState selectedModeName;
    final Map bundleAvailability;
    final MutableState remoteMode;
    final MutableState confirmSwitch;

    WorkspaceTopBar(WebViewMode selectedMode, Function0 onNavigateBack, MutableState selectedModeName, Map bundleAvailability, MutableState remoteMode,
            Context context, MutableState openingFile, MutableState pendingFileState, MutableState noticeCode, MutableState confirmSwitch,
            MutableState remoteChecked) {
        this.selectedMode = selectedMode;
        this.onNavigateBack = onNavigateBack;
        this.selectedModeName = selectedModeName;
        this.bundleAvailability = bundleAvailability;
        this.remoteMode = remoteMode;
        this.confirmSwitch = confirmSwitch;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Picking a mode stores its name at once, but the online switch only opens the confirm
        // dialog; the flag itself flips in ConfirmButtons.
        WebWorkspaceUi.TopBar(selectedMode, bundleAvailability, (Boolean) remoteMode.getValue(), onNavigateBack, mode -> {
            selectedModeName.setValue(((WebViewMode) mode).name());
            return Unit.INSTANCE;
        }, () -> {
            confirmSwitch.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The workspace's body: the selected mode's WebContent, offline unless the online switch is on or no copy is installed. */
final class WorkspaceBody implements Function3 {
    final WebViewMode selectedMode;
    final Map bundleAvailability;
    final MutableState remoteMode;
    final int scanRequest;
    final Function1 onScanStarted;
    final MutableState pendingFileState;
    final MutableState remoteChecked;
    final MutableState dialogRequest;

    WorkspaceBody(WebViewMode selectedMode, Map bundleAvailability, MutableState remoteMode, MutableState selectedModeName, boolean active, int scanRequest,
            Function1 onScanStarted, Function1 onSharedFileHandled, String openFailedMessage, MutableState pendingFileState, MutableState remoteChecked,
            MutableState noticeCode, MutableState handledSharedFileId, MutableState dialogRequest, MutableState errorMessage) {
        this.selectedMode = selectedMode;
        this.bundleAvailability = bundleAvailability;
        this.remoteMode = remoteMode;
        this.scanRequest = scanRequest;
        this.onScanStarted = onScanStarted;
        this.pendingFileState = pendingFileState;
        this.remoteChecked = remoteChecked;
        this.dialogRequest = dialogRequest;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The online flag is read here, so the body recomposes when it changes. Dialog requests
        // from the page are stored for the workspace to show.
        WebWorkspaceUi.Body((PaddingValues) padding, selectedMode, (Boolean) remoteMode.getValue(), scanRequest, onScanStarted, request -> {
            dialogRequest.setValue(request);
            return Unit.INSTANCE;
        }, () -> {
            // The body can mark the online notice as seen or unseen, for ModeSelectionEffect to
            // act on.
            remoteChecked.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, () -> {
            remoteChecked.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, (PendingFile) pendingFileState.getValue(), id -> {
            // Only the queued file with the same id is dropped. For example, if file A is reported
            // after file B was queued, A's id differs from B's and B stays queued.
            PendingFile file = (PendingFile) pendingFileState.getValue();
            if (file != null && id.equals(file.id)) {
                pendingFileState.setValue(null);
            }
            return Unit.INSTANCE;
        }, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/**
 * The open-with dialog's choices. Picking one reads the item (at most 4 MiB), selects that mode and
 * queues the file for its page; a read error or a larger item shows its message.
 */
final class OpenWithContent implements kotlin.jvm.functions.Function2 {
    final ShareItem file;
    final List targets;
    final Context context;
    final MutableState selectedModeName;
    final String tooLargeMessage;
    final String openFailedMessage;
    final Function1 onSharedFileHandled;
    final MutableState handledSharedFileId;
    final MutableState pendingFileState;
    final MutableState errorMessage;

    OpenWithContent(ShareItem file, Map bundleAvailability, List targets, CoroutineScope scope, Context context, MutableState remoteMode,
            MutableState selectedModeName, String tooLargeMessage, String openFailedMessage, Function1 onSharedFileHandled,
            MutableState handledSharedFileId, MutableState openingFile, MutableState pendingFileState, MutableState errorMessage) {
        this.file = file;
        this.targets = targets;
        this.context = context;
        this.selectedModeName = selectedModeName;
        this.tooLargeMessage = tooLargeMessage;
        this.openFailedMessage = openFailedMessage;
        this.onSharedFileHandled = onSharedFileHandled;
        this.handledSharedFileId = handledSharedFileId;
        this.pendingFileState = pendingFileState;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        WebWorkspaceUi.TargetButtons(file.fileName, targets, target -> {
            open((ItemKind) target);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    void open(ItemKind target) {
        // The item is marked handled, both here and with the caller, before any read, so a failed
        // or oversized read still counts as handled and is not offered again.
        handledSharedFileId.setValue(file.id);
        onSharedFileHandled.invoke(file.id);
        SharePayload payload;
        try {
            // SuspendLambdaTask kind 7 reads the item (at most 4 MiB) into a SharePayload without suspending.
            payload = (SharePayload) new SuspendLambdaTask(file, target, context, null, (byte) 7).invoke(null, null);
        } catch (Exception e) {
            // Only a ShareReadException with TOO_LARGE shows the size message; every other
            // failure, including other FetchError values, shows the generic one.
            boolean tooLarge = e instanceof ShareReadException && ((ShareReadException) e).error == FetchError.TOO_LARGE;
            errorMessage.setValue(tooLarge ? tooLargeMessage : openFailedMessage);
            return;
        }
        // The mode is selected before the file is queued, both by name, the same form
        // WorkspaceTopBar writes.
        selectedModeName.setValue(target.name());
        // The PendingFile copies the payload's id, kind, name, type and bytes; that id is what the
        // delivery report compares against.
        pendingFileState.setValue(new PendingFile(payload.id, payload.kind, payload.fileName, payload.mimeType, payload.bytes));
    }
}

/** Compose's restart lambda for WebContent. */
final class WebContentRestarter implements kotlin.jvm.functions.Function2 {
    final WebViewMode mode;
    final boolean forceRemote;
    final int scanRequest;
    final Function1 onScanStarted;
    final androidx.compose.ui.Modifier modifier;
    final Function0 onBack;
    final Function1 onScanResult;
    final Function0 onPageStarted;
    final Function0 onPageFinished;
    final PendingFile pendingFile;
    final Function1 onFileDelivered;
    final int changed;

    WebContentRestarter(WebViewMode mode, boolean forceRemote, int scanRequest, Function1 onScanStarted, androidx.compose.ui.Modifier modifier, Function0 onBack,
            Function1 onScanResult, Function0 onPageStarted, Function0 onPageFinished, PendingFile pendingFile, Function1 onFileDelivered, int changed) {
        this.mode = mode;
        this.forceRemote = forceRemote;
        this.scanRequest = scanRequest;
        this.onScanStarted = onScanStarted;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onScanResult = onScanResult;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.pendingFile = pendingFile;
        this.onFileDelivered = onFileDelivered;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of the changed flags makes the restarted call run its body instead of
        // skipping on unchanged arguments.
        WebContentKt.WebContent(mode, forceRemote, scanRequest, onScanStarted, modifier, onBack, onScanResult, onPageStarted, onPageFinished,
                pendingFile, onFileDelivered, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Compose's restart lambda for OpenWithDialog. */
final class OpenWithDialogRestarter implements kotlin.jvm.functions.Function2 {
    final Function0 onNavigateBack;
    final boolean active;
    final int scanRequest;
    final Function1 onScanStarted;
    final ShareItem sharedFile;
    final Function1 onSharedFileHandled;
    final int changed;

    OpenWithDialogRestarter(Function0 onNavigateBack, boolean active, int scanRequest, Function1 onScanStarted, ShareItem sharedFile,
            Function1 onSharedFileHandled, int changed) {
        this.onNavigateBack = onNavigateBack;
        this.active = active;
        this.scanRequest = scanRequest;
        this.onScanStarted = onScanStarted;
        this.sharedFile = sharedFile;
        this.onSharedFileHandled = onSharedFileHandled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Restarts OpenWithDialog with the same captured arguments, with bit 1 set in the changed
        // flags so the body runs again.
        WebContentKt.OpenWithDialog(onNavigateBack, active, scanRequest, onScanStarted, sharedFile, onSharedFileHandled, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
