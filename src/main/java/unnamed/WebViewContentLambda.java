/*
 * Implements a two-argument composable lambda, taking a composer and a changed mask, with two
 * behaviors chosen by the constructor used. Variant 0 emits a layout node carrying content
 * arguments, the current composition locals, the composite key hash and a resolved remembered
 * value. It then renders content with a cursor-active flag and optionally renders a cursor.
 * Variant 1 forwards its captured arguments to WebContentKt.WebContent. The shared Object fields
 * hold different types per variant and are cast back in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class WebViewContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 selects the node-emitting branch of invoke, 1 the forwarding
     * branch.
     */
    public final byte variant;
    public final Object clip;
    public final Object content;
    public final int flags;
    public final Function1 modifier;
    public final Object layout;
    public final Object painter;
    public final Object payload;
    public final Object scope;
    public final Object state;
    public final Object theme;
    public final boolean enabled;

    /**
     * Variant 0 stores the content scope in payload, the text state in state, the theme in theme,
     * the task scope in painter, the layout in layout, the clip in clip, the navigator in scope
     * and the listener registry in content.
     */
    public WebViewContentLambda(ContentScope contentScope, TextState textState, boolean enabled, ThemeConfig themeConfig, CoroutineScope taskScope, Function1 modifier, LayoutSpec layoutSpec, ClipShape clipShape, Navigator navigator, ListenerRegistry listenerRegistry, int flags) {
        this.variant = 0;
        this.payload = contentScope;
        this.state = textState;
        this.enabled = enabled;
        this.theme = themeConfig;
        this.painter = taskScope;
        this.modifier = modifier;
        this.layout = layoutSpec;
        this.clip = clipShape;
        this.scope = navigator;
        this.content = listenerRegistry;
        this.flags = flags;
    }

    /**
     * Variant 1 uses the same slots for its own arguments; invoke's default branch casts them back
     * to these types.
     */
    public WebViewContentLambda(WebViewMode handler, boolean enabled, int flags, Function1 modifier, RememberedValue navigator, Function0Type openFullscreen, Function1 navigator2, Function0Type content, Function0Type onCreateWindow, PendingFile onOpenExternalLink, Function1 unsavedChanges, int flagRight) {
        this.variant = 1;
        this.payload = handler;
        this.enabled = enabled;
        this.flags = flags;
        this.modifier = modifier;
        this.state = navigator;
        this.theme = openFullscreen;
        this.painter = navigator2;
        this.layout = content;
        this.clip = onCreateWindow;
        this.scope = onOpenExternalLink;
        this.content = unsavedChanges;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every slot is read once up front. Each branch casts the slots to the types its
        // constructor stored, so the variant and constructor must stay in step.
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        Object contentValue = this.content;
        Object scopeValue = this.scope;
        Object clipValue = this.clip;
        Object layoutValue = this.layout;
        Object painterValue = this.painter;
        Object themeValue = this.theme;
        Object stateValue = this.state;
        Object payloadValue = this.payload;

        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) payloadValue;
                TextState state = (TextState) stateValue;
                ThemeConfig theme = (ThemeConfig) themeValue;
                CoroutineScope taskScope = (CoroutineScope) painterValue;
                LayoutSpec layout = (LayoutSpec) layoutValue;
                ClipShape clip = (ClipShape) clipValue;
                Navigator navigator = (Navigator) scopeValue;
                ListenerRegistry listenerRegistry = (ListenerRegistry) contentValue;
                Composer composerBase = (Composer) composerArg;
                int bitmask = (Integer) changedArg;
                boolean activeCursor = true;
                // With changedArg 2, for example, the low two bits equal 2 and matches is false,
                // so the composer may skip the body through skipToGroupEnd.
                boolean matches = (bitmask & 3) != 2;
                int bit = bitmask & 1;
                Composer projector = composerBase;
                if (projector.shouldExecute(matches, bit)) {
                    ContentArgs args = new ContentArgs(state, scope, theme, taskScope, this.modifier, layout, clip, navigator, listenerRegistry, this.flags);
                    int hash = Long.hashCode(projector.getCompositeKeyHashCode());
                    CompositionLocalMap anchor = projector.getCurrentCompositionLocalMap();
                    RememberedValue navController = RememberUtil.resolve(projector, EmptyKey.DEFAULT);

                    // startNode must pair with endNode. When inserting, a new node is built with
                    // the ComposeUiNode constructor; otherwise the existing node is reused.
                    projector.startNode();
                    if (projector.getInserting()) {
                        projector.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        projector.useNode();
                    }
                    // Content arguments, composition locals, key hash and remembered value each go
                    // through updateIfChanged under their own key, with saved state cleared in
                    // between.
                    WebContentKt.updateIfChanged(projector, CompositionKey.SET_CONTENT, args);
                    WebContentKt.updateIfChanged(projector, CompositionKey.SET_SELECTION, anchor);
                    WebContentKt.updateIfChanged(projector, CompositionKey.SET_HASH, hash);
                    WebContentKt.clearSavedState(projector);
                    WebContentKt.updateIfChanged(projector, CompositionKey.SET_VALUE, navController);

                    projector.endNode();

                    // The cursor is only active for a non-None node type with an active node while enabled
                    NodeType type = state.getNodeType();
                    // For example, a None type or an inactive node gives false even when enabled
                    // is true.
                    if (type != NodeType.None && state.getNode() != null) {
                        NodeInfo node = state.getNode();
                        node.getClass();
                        if (!node.isActive() || !this.enabled) {
                            activeCursor = false;
                        }
                    } else {
                        activeCursor = false;
                    }

                    // Content renders on every executed pass; only the cursor below is
                    // conditional.
                    RouteMatcher.renderContent(scope, activeCursor, projector, 0);

                    // Unlike the active flag, the cursor needs only a Cursor type and enabled, not
                    // an active node. Both branches open a replace group with its own key, so the
                    // slot table keeps the same shape either way.
                    if (state.getNodeType() == NodeType.Cursor && this.enabled) {
                        projector.startReplaceGroup(-713510518);
                        RouteMatcher.renderCursor(scope, projector, 0);
                        projector.endReplaceGroup();
                    } else {
                        projector.startReplaceGroup(-713433638);
                        projector.endReplaceGroup();
                    }
                } else {
                    projector.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                WebViewMode handler = (WebViewMode) payloadValue;
                RememberedValue navigator = (RememberedValue) stateValue;
                Function0Type openFullscreen = (Function0Type) themeValue;
                Function1 navigator2 = (Function1) painterValue;
                Function0Type content = (Function0Type) layoutValue;
                Function0Type onCreateWindow = (Function0Type) clipValue;
                PendingFile onOpenExternalLink = (PendingFile) scopeValue;
                Function1 unsavedChanges = (Function1) contentValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The mask passed on comes from ChangedFlags.update of a fixed constant, not from
                // changedArg, which is only null-checked.
                int flags = ChangedFlags.update(1075314689);
                // Passes the stored enabled, flags and modifier along with the cast slots.
                WebContentKt.WebContent(handler, this.enabled, this.flags, this.modifier, navigator, openFullscreen, navigator2, content, onCreateWindow, onOpenExternalLink, unsavedChanges, composer, flags);
                return unit;
            }
        }
    }
}
