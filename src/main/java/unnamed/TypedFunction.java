/*
 * One Function1 class serves many small lambdas, and the constructor's kind byte chooses which one
 * runs. invoke switches on kind and casts its argument to the type that branch expects. The
 * branches check text, invalidate attached layout items, read values from a scope, list
 * text-processing activities, set up keyframes, encode cache keys and restore saved style and text
 * state. The ScopeOwner constructor always sets kind 23, whose branch throws InterruptSignal.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class TypedFunction implements Function1 {

    public final byte kind;

    /**
     * The receiver is not stored, and kind is fixed at 23.
     */
    public TypedFunction(ScopeOwner receiver) {
        this.kind = (byte) 23;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String text = (String) obj;
                text.getClass();
                int length = text.length();
                // Returns true for a non-empty string and false for "". A null string throws at
                // getClass.
                boolean hasContent = length > 0;
                return hasContent;
            }
            case 1: {
                // Kinds 1, 11, 12 and 24 only cast the argument and return Unit.
                PropertyReceiver receiver = (PropertyReceiver) obj;
                return unit;
            }
            case 2: {
                ValueScope scope = (ValueScope) obj;
                int helperId = ModuleConstants.ID;
                ValueKey contextKey = ContextKeys.CONTEXT;
                scope.getClass();
                // Reads the context, view metrics and offset info from the scope. It returns null
                // when there is no offset info. Otherwise it returns a ContextualTarget built from
                // the context, the metrics and the info's offset and description.
                Context context = (Context) NodeBase.readValue(scope, contextKey);
                ViewMetrics metrics = (ViewMetrics) NodeBase.readValue(scope, MetricsKeys.VIEW_METRICS);

                OffsetInfo info = (OffsetInfo) NodeBase.readValue(scope, InfoKeys.OFFSET_INFO);

                if (info != null) {
                    long offset = info.offset;
                    OffsetDescription description = info.description;
                    return new ContextualTarget(context, metrics, offset, description);
                }
                return null;
            }
            case 3: {
                LayoutItem slot = (LayoutItem) obj;
                // Kinds 3 to 9 act on a LayoutItem only while it is attached, and they return Unit
                // either way. Kind 3 requests a remeasure and kind 4 a relayout, both with false
                // and 7.
                if (slot.isAttached()) {
                    LayoutItem.requestRemeasure(slot, false, 7);
                }
                return unit;
            }
            case 4: {
                LayoutItem slot = (LayoutItem) obj;
                if (slot.isAttached()) {
                    LayoutItem.requestRelayout(slot, false, 7);
                }
                return unit;
            }
            case 5: {
                LayoutItem slot = (LayoutItem) obj;
                if (slot.isAttached()) {
                    slot.onReady();
                }
                return unit;
            }
            case 6: {
                LayoutItem slot = (LayoutItem) obj;
                // Kinds 6 and 7 both call invalidate(false), and kinds 8 and 9 both call
                // onPause(false).
                if (slot.isAttached()) {
                    slot.invalidate(false);
                }
                return unit;
            }
            case 7: {
                LayoutItem slot = (LayoutItem) obj;
                if (slot.isAttached()) {
                    slot.invalidate(false);
                }
                return unit;
            }
            case 8: {
                LayoutItem slot = (LayoutItem) obj;
                if (slot.isAttached()) {
                    slot.onPause(false);
                }
                return unit;
            }
            case 9: {
                LayoutItem slot = (LayoutItem) obj;
                if (slot.isAttached()) {
                    slot.onPause(false);
                }
                return unit;
            }
            case 10: {
                // A null argument throws before the cast. The result is true when the source is
                // not active.
                obj.getClass();
                StatusSource pair = (StatusSource) obj;
                return !pair.isActive();
            }
            case 11: {
                ScopeReceiver receiver = (ScopeReceiver) obj;
                return unit;
            }
            case 12: {
                DrawReceiver receiver = (DrawReceiver) obj;
                return unit;
            }
            case 13: {
                ((Boolean) obj).getClass();
                return unit;
            }
            case 14: {
                OverlayView view = (OverlayView) obj;
                // The refresh happens only while the view is attached to a window.
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return unit;
            }
            case 15: {
                Context context = (Context) obj;
                // Returns the empty list for any non-null context.
                context.getClass();
                return EmptyList.INSTANCE;
            }
            case 16: {
                Context context = (Context) obj;
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent();
                // Queries activities that handle the PROCESS_TEXT action for plain text, with
                // flags 0.
                Intent action = intent.setAction("android.intent.action.PROCESS_TEXT");
                Intent mimeIntent = action.setType("text/plain");
                int flags = 0;
                List typedList = packageManager.queryIntentActivities(mimeIntent, flags);

                int size = typedList.size();
                ArrayList collected = new ArrayList(size);

                int index = 0;
                int total = typedList.size();
                // Keeps own activities and other apps' exported ones this app may start.
                while (index < total) {
                    Object current = typedList.get(index);
                    // The index advances before the filters run, so each continue moves on to the
                    // next entry.
                    index++;
                    ResolveInfo mutableCurrent = (ResolveInfo) current;
                    String pkgName = context.getPackageName();
                    String packageName = mutableCurrent.activityInfo.packageName;
                    // An activity of this app is kept even if it is not exported.
                    boolean isSame = pkgName.equals(packageName);
                    if (!isSame) {
                        ActivityInfo activityInfo = mutableCurrent.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null) {
                            // checkSelfPermission returns 0 for PERMISSION_GRANTED. An exported
                            // activity whose permission this app lacks is dropped, and one with no
                            // permission is kept.
                            int permissionResult = context.checkSelfPermission(permission);
                            boolean granted = permissionResult == 0;
                            if (!granted) {
                                continue;
                            }
                        }
                    }
                    collected.add(current);
                }
                return collected;
            }
            case 17: {
                KeyframesBuilder keyframeBuilder = (KeyframesBuilder) obj;
                // Sets a 6000 ms keyframe cycle that holds each step. The value reaches 90 at 300
                // ms and holds until 1500, then 180 from 1800 to 3000, 270 from 3300 to 4500 and
                // 360 from 4800 to 6000.
                keyframeBuilder.durationMillis = 6000;

                Float keyA0 = 90.0f;
                // Only the keyframe at 300 ms gets the DEFAULT easing.
                keyframeBuilder.at(keyA0, 300).easing = EasingCurves.DEFAULT;
                keyframeBuilder.at(keyA0, 1500);

                Float keyA1 = 180.0f;
                keyframeBuilder.at(keyA1, 1800);
                keyframeBuilder.at(keyA1, 3000);

                Float keyA2 = 270.0f;
                keyframeBuilder.at(keyA2, 3300);
                keyframeBuilder.at(keyA2, 4500);

                Float keyA3 = 360.0f;
                keyframeBuilder.at(keyA3, 4800);
                keyframeBuilder.at(keyA3, 6000);

                return unit;
            }
            case 18: {
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertyValue options = PropertyValue.DEFAULT;
                PropertyRef property = PropertyTable.PROPERTIES[1];
                PropertyKey pref = PropertyKeys.PRIMARY;
                pref.getClass();
                // Stores PropertyValue.DEFAULT under PropertyKeys.PRIMARY on the receiver. A null
                // key throws first.
                receiver.set(pref, options);
                return unit;
            }
            case 19: {
                CacheKey key = (CacheKey) obj;
                key.getClass();
                // Returns the normalized text of the key's path.
                CharSequence normalized = TextUtil.normalize(key.path);
                return normalized.toString();
            }
            case 20: {
                CacheKey key = (CacheKey) obj;
                key.getClass();
                Base64.Encoder encoder = SnapshotJson.ENCODER;

                int maxTitleLength = 500;
                // Builds a colon-joined record of six fields: title, path, url, description, image
                // and timestamp. Each text field is truncated to its limit of 500, 2048, 2000,
                // 2048 or 300 and passed through SnapshotJson.encode.
                String encodedTitle = SnapshotJson.encode(TextUtil.truncate(maxTitleLength, key.title));

                int maxPathLength = 2048;
                String encodedPath = SnapshotJson.encode(TextUtil.truncate(maxPathLength, key.path));

                int maxUrlLength = 2000;
                String encodedUrl = SnapshotJson.encode(TextUtil.truncate(maxUrlLength, key.url));

                String descriptionSource = key.description;
                // A null description becomes empty before truncation.
                if (descriptionSource == null) {
                    descriptionSource = "";
                }
                String encodedDescription = SnapshotJson.encode(TextUtil.truncate(2048, descriptionSource));

                int maxImageLength = 300;
                String encodedImage = SnapshotJson.encode(TextUtil.truncate(maxImageLength, key.image));

                Long timestamp = key.timestamp;
                String timestampText = "";
                if (timestamp != null) {
                    // The timestamp is written as plain decimal text, such as "42". A null
                    // timestamp leaves an empty last field, so the record ends with ':'.
                    timestampText = String.valueOf(timestamp.longValue());
                }

                String[] parts = new String[]{encodedTitle, encodedPath, encodedUrl, encodedDescription, encodedImage, timestampText};
                List items = CollectionsKt.listOf(parts);
                int defaultMask = 62;
                return CollectionHelpers.joinToString(items, ":", null, null, null, defaultMask);
            }
            case 21: {
                FactoryHolder factory = (FactoryHolder) obj;
                factory.getClass();
                // Returns the holder's value. A null holder throws.
                return factory.value;
            }
            case 22: {
                WrappedValue entry = (WrappedValue) obj;
                entry.getClass();
                MapperConfig config = MapperDefaults.CONFIG;
                // Maps the wrapped value through ValueMapper.map. A null entry throws first.
                return ValueMapper.map(entry.value);
            }
            case 23: {
                ScopeEntry packageEntry = (ScopeEntry) obj;
                packageEntry.getClass();
                // Never returns. A non-null entry throws InterruptSignal(0), and a null entry
                // throws NullPointerException.
                throw new InterruptSignal(0);
            }
            case 24: {
                ScopeReceiver receiver = (ScopeReceiver) obj;
                return unit;
            }
            case 25: {
                Map data = (Map) obj;
                // Wraps the map in a new MapState.
                return new MapState(data);
            }
            case 26: {
                // The identity lambda, which returns its argument unchanged.
                return obj;
            }
            case 27: {
                obj.getClass();
                List saved = (List) obj;

                // Restores four styles from list positions 0 to 3: base, focused, hovered and
                // pressed. A null or Boolean.FALSE entry stays null, and any other entry goes
                // through STYLE_SAVER.restore. A list with fewer than four entries throws.
                Object savedStyle = saved.get(0);
                StyleValue style;
                Function1 restoreStyle = (Function1) Savers.STYLE_SAVER.restore;
                Boolean falseValue = Boolean.FALSE;
                boolean styleIsFalse = Intrinsics.areEqual(savedStyle, falseValue);
                if (!styleIsFalse && savedStyle != null) {
                    style = (StyleValue) restoreStyle.invoke(savedStyle);
                } else {
                    style = null;
                }

                Object savedFocused = saved.get(1);
                StyleValue focusedStyle;
                boolean focusedIsFalse = Intrinsics.areEqual(savedFocused, falseValue);
                if (!focusedIsFalse && savedFocused != null) {
                    focusedStyle = (StyleValue) restoreStyle.invoke(savedFocused);
                } else {
                    focusedStyle = null;
                }

                Object savedHovered = saved.get(2);
                StyleValue hoveredStyle;
                boolean hoveredIsFalse = Intrinsics.areEqual(savedHovered, falseValue);
                if (!hoveredIsFalse && savedHovered != null) {
                    hoveredStyle = (StyleValue) restoreStyle.invoke(savedHovered);
                } else {
                    hoveredStyle = null;
                }

                Object savedPressed = saved.get(3);
                StyleValue pressedStyle;
                boolean pressedIsFalse = Intrinsics.areEqual(savedPressed, falseValue);
                if (!pressedIsFalse && savedPressed != null) {
                    pressedStyle = (StyleValue) restoreStyle.invoke(savedPressed);
                } else {
                    pressedStyle = null;
                }

                return new StyleSet(style, focusedStyle, hoveredStyle, pressedStyle);
            }
            case 28: {
                obj.getClass();
                List saved = (List) obj;

                // Index 1 holds the annotation list, restored unless it is null or FALSE. Index 0
                // must be a non-null String, or getClass throws.
                Object savedAnnotations = saved.get(1);
                SaverPair listSaver = Savers.LIST_SAVER;
                List annotations;
                Function1 restoreList = (Function1) listSaver.restore;
                Boolean falseValue = Boolean.FALSE;
                boolean annotationsIsFalse = Intrinsics.areEqual(savedAnnotations, falseValue);
                if (!annotationsIsFalse && savedAnnotations != null) {
                    // The annotation list goes through LIST_SAVER.restore only when it is neither
                    // null nor Boolean.FALSE.
                    annotations = (List) restoreList.invoke(savedAnnotations);
                } else {
                    annotations = null;
                }

                Object savedText = saved.get(0);
                String text;
                if (savedText != null) {
                    text = (String) savedText;
                } else {
                    text = null;
                }
                text.getClass();
                return new TextWithSpans(annotations, text);
            }
            default: {
                obj.getClass();
                // Negative kinds and kinds above 28 land here and box the Integer argument in an
                // IndexValue. A null argument throws.
                int value = ((Integer) obj).intValue();
                return new IndexValue(value);
            }
        }
    }

    /**
     * kind chooses the branch that invoke runs.
     */
    public TypedFunction(byte kind) {
        this.kind = kind;
    }

}
