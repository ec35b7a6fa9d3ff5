/*
 * Hosts viewer content from a composable. It reads the view, density, layout direction and two
 * provided locals, creates one ViewerDelegate on first composition and sets its content from a
 * State that tracks the latest content lambda. Remembered effects, each rebuilt when its inputs
 * change, keep the delegate in step with the current dismiss callback, options, tag, layout
 * direction and spec. It then emits a layout node whose measure rules and position callback come
 * from the delegate. isSecureWindow reports whether a view's root window has the secure flag set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.UUID;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class ComposeViewUtils {
   /**
    * ViewerContent reads privacyModeSpec as a string tag and themeModeSpec as a boolean flag.
    */
   public static final ProvidedLocal privacyModeSpec;
   public static final ProvidedLocal themeModeSpec;

   static {
      SpecFactory factory = new SpecFactory((byte) 9);
      privacyModeSpec = new ProvidedLocal(factory, (byte) 0);
      SpecProvider provider = new SpecProvider((byte) 24);
      themeModeSpec = new ProvidedLocal(provider, (byte) 0);
   }

   /**
    * changed holds three bits per parameter: spec at 0x6, onDismiss at 0x30, options at 0x180 and
    * content at 0xc00. Bit 1 asks for forced execution. defaults bit 2 means onDismiss was not
    * supplied.
    */
   public static final void ViewerContent(ViewerSpec spec, Function0Type onDismiss, ViewerOptions options, ComposableBlock content, Composer composerBase, int changed, int defaults) {
      Composer composer = composerBase;
      composer.startRestartGroup(-1772091631);
      int dirty;
      // Zero bits mean the caller could not tell whether the value changed, so the composer is
      // asked: 4 means changed, 2 means the same.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(spec) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // When onDismiss was left to its default it is marked unchanged (0x30) and is replaced by
      // null once the body runs.
      int dismissDefaulted = defaults & 2;
      Function0Type dismiss;
      if (dismissDefaulted != 0) {
         dirty |= 0x30;
         dismiss = onDismiss;
      } else if ((changed & 0x30) == 0) {
         dismiss = onDismiss;
         dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
      } else {
         dismiss = onDismiss;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(options) ? 256 : 128;
      }

      int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
      // The mask 0x493 picks the "same" bit of each of the four parameters plus bit 1. Equal to
      // 1170 means all four are unchanged and nothing is forced, so the body is skipped. For
      // example, flags 0x492 skips, while 0x494 (spec changed) runs.
      if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
         if (dismissDefaulted != 0) {
            dismiss = null;
         }

         View view = (View) composer.consume(AndroidLocals.localView);
         DensityInfo density = (DensityInfo) composer.consume(Locals.density);
         String tag = (String) composer.consume(ComposeViewUtils.privacyModeSpec.local);
         LayoutDir layoutDirection = (LayoutDir) composer.consume(Locals.layoutDirection);
         CompositionParent parent = CompositionUtils.rememberParent(composer);
         // Wrapping content in an updated State lets the delegate, which is created only once,
         // always render the latest lambda.
         State currentContent = StateUtils.rememberUpdated(content, composer);
         Object[] inputs = new Object[0];
         // Remembered slots are read back by position, so every rememberedValue call must happen
         // in the same order on each composition.
         Object idFactory = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (idFactory == empty) {
            idFactory = new SpecFactory((byte) 10);
            composer.updateRememberedValue(idFactory);
         }

         // The id factory is remembered so it is not rebuilt. rememberSaveable keeps the UUID
         // across saved-state restores.
         UUID id = (UUID) SaveableUtils.rememberSaveable(inputs, (Function0Type) idFactory, composer);
         boolean themeFlag = (Boolean) composer.consume(ComposeViewUtils.themeModeSpec.local);
         Object rememberedDelegate = composer.rememberedValue();
         // The delegate is built only on first composition with the values of that time; later
         // changes reach it through the action and runner below, not by rebuilding it.
         if (rememberedDelegate == empty) {
            ViewerDelegate created = new ViewerDelegate(dismiss, options, tag, view, density, spec, id, themeFlag);
            ViewerContentBlock block = new ViewerContentBlock(created, currentContent, (byte) 0);
            created.setContent(parent, new ComposableBlock(-297523940, true, block));
            composer.updateRememberedValue(created);
            rememberedDelegate = created;
         }

         ViewerDelegate delegate = (ViewerDelegate) rememberedDelegate;
         boolean delegateChanged = composer.changedInstance(delegate);
         int dismissBits = flags & 0x70;
         int optionsBits = flags & 0x380;
         // The non-short-circuit | makes every composer.changed call run each time, which keeps
         // the slot order stable. dismissBits == 32 and optionsBits == 256 mean that onDismiss or
         // options changed.
         boolean actionInvalid = delegateChanged | dismissBits == 32 | optionsBits == 256 | composer.changed(tag) | composer.changed(layoutDirection.ordinal());
         Object action = composer.rememberedValue();
         if (actionInvalid || action == empty) {
            ViewerAction createdAction = new ViewerAction(delegate, dismiss, options, tag, layoutDirection);
            composer.updateRememberedValue(createdAction);
            action = createdAction;
         }

         // Keyed on the delegate, this effect runs the action once the delegate enters composition
         // and disposes it when the delegate leaves.
         Effects.disposableEffect(delegate, (Function1) action, composer);
         boolean runnerInvalid = dismissBits == 32 | composer.changedInstance(delegate) | optionsBits == 256 | composer.changed(tag) | composer.changed(layoutDirection.ordinal());
         Object runner = composer.rememberedValue();
         if (runnerInvalid || runner == empty) {
            ViewerRunner createdRunner = new ViewerRunner(delegate, dismiss, options, tag, layoutDirection, (byte) 0);
            composer.updateRememberedValue(createdRunner);
            runner = createdRunner;
         }

         // The runner runs after every successful composition, pushing the current dismiss,
         // options, tag and layout direction.
         Effects.sideEffect((Function0Type) runner, composer);
         // (flags & 0xe) == 4 means spec changed, so the spec effect is rebuilt and, because it is
         // keyed on spec, rerun.
         boolean specInvalid = composer.changedInstance(delegate) | (flags & 0xe) == 4;
         Object specEffect = composer.rememberedValue();
         if (specInvalid || specEffect == empty) {
            specEffect = new SwitchedFunction(delegate, spec, (byte) 4);
            composer.updateRememberedValue(specEffect);
         }

         Effects.disposableEffect(spec, (Function1) specEffect, composer);
         boolean disposeInvalid = composer.changedInstance(delegate);
         Object dispose = composer.rememberedValue();
         if (disposeInvalid || dispose == empty) {
            dispose = new ViewerDispose(delegate, null, (byte) 3);
            composer.updateRememberedValue(dispose);
         }

         Effects.launchedEffect(composer, (Function2) dispose, delegate);
         boolean cleanupInvalid = composer.changedInstance(delegate);
         Object cleanup = composer.rememberedValue();
         if (cleanupInvalid || cleanup == empty) {
            cleanup = new ViewerCleanup(delegate, (byte) 1);
            composer.updateRememberedValue(cleanup);
         }

         // This remembered delegate callback is attached below as the layout node's position
         // callback.
         Function1 positionCallback = (Function1) cleanup;
         Modifier modifier = ModifierUtils.onPositioned(ModifierRoot.INSTANCE, positionCallback);
         boolean syncInvalid = composer.changedInstance(delegate) | composer.changed(layoutDirection.ordinal());
         Object sync = composer.rememberedValue();
         if (syncInvalid || sync == empty) {
            sync = new ViewerSync(delegate, layoutDirection);
            composer.updateRememberedValue(sync);
         }

         // These measure rules are rebuilt when the layout direction changes.
         MeasureRules measureRules = (MeasureRules) sync;
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
         // On first composition a new layout node is created; on later passes the existing node is
         // reused, and each setter writes only a value that differs.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(NodeFactories.layoutNode);
         } else {
            composer.useNode();
         }

         WebContentKt.updateIfChanged(composer, NodeSetters.setMeasure, measureRules);
         WebContentKt.updateIfChanged(composer, NodeSetters.setLocals, localsMap);
         Integer boxedKeyHash = keyHash;
         WebContentKt.updateIfChanged(composer, NodeSetters.setKeyHash, boxedKeyHash);
         WebContentKt.clearSavedState(composer);
         WebContentKt.updateIfChanged(composer, NodeSetters.setModifier, materialized);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // The scope is null when nothing inside needs recomposition. Otherwise the lambda recomposes
      // this function with the same arguments and flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ViewerUpdate(spec, dismiss, options, content, changed, defaults, (byte) 0));
      }
   }

   /**
    * A view whose root layout params are not window params, for example one not attached to a
    * window, is reported as not secure.
    */
   public static final boolean isSecureWindow(View view) {
      ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
      WindowManager.LayoutParams params;
      if (layoutParams instanceof WindowManager.LayoutParams) {
         params = (WindowManager.LayoutParams) layoutParams;
      } else {
         params = null;
      }

      // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE.
      return params != null && (params.flags & 0x2000) != 0;
   }
}
