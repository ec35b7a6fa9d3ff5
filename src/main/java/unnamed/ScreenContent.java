/*
 * Composable content lambda that lays out one screen for dataSource, centred in the given layout
 * scope and padded by the current insets. It passes all its captured values into a remembered
 * ScreenBody lambda, which ScreenLayouts.render receives as its content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class ScreenContent implements Function3 {
   public final ScreenViewModel dataSource;
   public final SettingsStore lifecycle;
   public final WidgetDataSource saveableRegistry;
   public final Function0Type modifier;
   public final int index;
   public final Function1 leadingContent;
   public final ShareItem displayName;
   public final Function1 trailingContent;

   public ScreenContent(int index, ScreenViewModel dataSource, Function0Type modifier, Function1 leadingContent, Function1 trailingContent, ShareItem displayName, WidgetDataSource saveableRegistry, SettingsStore lifecycle) {
      super();
      this.dataSource = dataSource;
      this.lifecycle = lifecycle;
      this.saveableRegistry = saveableRegistry;
      this.modifier = modifier;
      this.index = index;
      this.leadingContent = leadingContent;
      this.displayName = displayName;
      this.trailingContent = trailingContent;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LayoutScope scope = (LayoutScope) scopeArg;
      Composer composerBase = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the scope's change state is unknown, the composer is asked: 4 means changed, 2 means
      // the same.
      if ((changed & 6) == 0) {
         changed |= composerBase.changed(scope) ? 4 : 2;
      }

      // The body is skipped only when the masked bits equal 18. For example, changed 0 becomes 2
      // after the check above, and 2 & 0x13 is 2, so it runs.
      boolean shouldRun = (changed & 0x13) != 18;
      Composer composer = composerBase;
      if (composer.shouldExecute(shouldRun, changed & 1)) {
         ScreenViewModel dataSource = this.dataSource;
         // The rendered layout is disabled while the model reports state 2 and enabled in every
         // other state.
         boolean enabled = dataSource.currentState() != 2;
         Modifier aligned = Effects.alignIn(Alignments.center, scope);
         WeakHashMap insetsCache = LocalOwners.cache;
         // The body lambda is remembered under a fixed key, so the same instance is reused across
         // recompositions.
         ScreenLayouts.render(dataSource, ModifierUtils.withInsets(aligned, LocalOwners.current(composer).insets), null, null, 1, null, null, enabled, null, null, null,
               LambdaUtils.rememberLambda(1791911785, new ScreenBody(this.index, dataSource, modifier, leadingContent, trailingContent, this.displayName, saveableRegistry, lifecycle), composer), composer, 24576);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
