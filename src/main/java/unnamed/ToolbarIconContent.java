/*
 * Holds a byte type code and, when invoked with a Composer and a change mask, emits one piece of
 * Compose UI for that code: a vector icon with a localized content description, a Text showing a
 * localized string, a progress indicator, or nothing. Every case first reads the mask and asks the
 * composer whether to run its body, and calls skipToGroupEnd when it may not. Icons built here
 * from path data are stored in static holder fields the first time they are needed and reused
 * afterwards, so those fields are shared by all instances. The code is final, so each instance
 * always emits the same kind of content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.bravonia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

// Composable content for icons, texts and indicators, selected by type.
public final class ToolbarIconContent implements Function2 {
   /**
    * Chooses the branch taken by invoke. Values 0 through 28 each have their own case. Any other
    * byte, negatives included, reaches the default case, which emits nothing.
    */
   public final byte $type;

   public ToolbarIconContent(byte $type) {
      this.$type = $type;
   }

   /**
    * composerArg must be a Composer, and changedArg a boxed Integer.
    * Anything else throws ClassCastException, and a null changedArg throws NullPointerException on
    * unboxing. Every path returns the same Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte type = this.$type;
      // emptyKey is used only by cases 12 and 13, as the base for their size argument. unit is the
      // value every branch returns, whether the body ran or was skipped.
      EmptyKey emptyKey = EmptyKey.b;
      Unit unit = Unit.INSTANCE;
      switch (type) {
         case 0: {
            Composer composerBase = (Composer)composerArg;
            // The cast unboxes the change mask passed alongside the composer. Only its two lowest
            // bits are read below.
            int changed = (int)changedArg;
            boolean hasChanges;
            // The body may be skipped only when the low two bits are exactly 2. For example,
            // changed = 2 gives 2 & 3 = 2, so hasChanges is false. changed = 3 and changed = 0
            // give 3 and 0, both of which make hasChanges true and force the body to run.
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            // This lowest bit goes to the composer together with hasChanges; 3 & 1 = 1 and 2 & 1 =
            // 0. Every case below repeats this same test, so this rule holds for all of them.
            int changedBit = changed & 1;
            Composer composer = composerBase;
            // The composer makes the final call. When it returns true the content is emitted;
            // otherwise control falls through to skipToGroupEnd.
            if (composer.shouldExecute(hasChanges, changedBit)) {
               ImageVector icon;
               // The icon is built once and cached.
               if ((icon = RefreshIconHolder.icon) == null) {
                  // The builder is created only when the holder is null. It receives the path and
                  // fill through ImageVectorBuilder.a below and yields the finished ImageVector
                  // from builder.b(), and it is not kept after that.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int none = ConstantsHolder.NONE;
                  SolidColor fill = new SolidColor(ColorValues.b);
                  ev path = new ev((byte)2);
                  // These calls must stay in this order with these numbers, because they all
                  // append to the one path object whose path.b is handed to the builder. Changing
                  // any value changes the icon that ends up in the holder.
                  path.p(17.65F, 6.35F);
                  path.i(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                  path.j(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                  path.r(3.57F, 8.0F, 7.99F, 8.0F);
                  path.j(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                  path.m(-2.08F);
                  path.j(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                  path.j(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                  path.r(2.69F, -6.0F, 6.0F, -6.0F);
                  path.j(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                  path.n(13.0F, 11.0F);
                  path.m(7.0F);
                  path.t(4.0F);
                  path.o(-2.35F, 2.35F);
                  path.h();
                  // This runs only after the last call on path, so the builder gets the complete
                  // sequence. builder.b() is called after it.
                  ImageVectorBuilder.a(builder, path.b, fill);
                  // The chained assignment stores the new icon in the static
                  // RefreshIconHolder.icon and in the local variable at once. This run draws it,
                  // and later type-0 runs from any instance reuse it without rebuilding.
                  RefreshIconHolder.icon = icon = builder.b();
               }

               // The content description is looked up from R.string.refresh_preview through the
               // composer on every run, including runs that reuse the cached icon, so the text is
               // not part of the cache.
               IconKt.a(icon, StringResources_androidKt.stringResource(R.string.refresh_preview, composer, 0), null, 0L, composer, 0, 12);
               return unit;
            }

            // Reached when shouldExecute returns false. The composer skips this group's content,
            // and the branch still returns unit.
            composer.skipToGroupEnd();
            return unit;
         }
         case 1: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               ImageVector icon;
               // Whatever QrContentUtils.instance already holds is drawn as this icon, so any
               // other code that writes that field changes what type 1 shows.
               if ((icon = QrContentUtils.instance) == null) {
                  // The build steps match case 0, only with a longer path. The holder is filled
                  // only when it was null.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int none = ConstantsHolder.NONE;
                  SolidColor fill = new SolidColor(ColorValues.b);
                  ev path = new ev((byte)2);
                  path.p(19.14F, 12.94F);
                  path.j(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                  path.j(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                  path.o(2.03F, -1.58F);
                  path.j(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                  path.o(-1.92F, -3.32F);
                  path.j(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                  path.o(-2.39F, 0.96F);
                  path.j(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                  path.n(14.4F, 2.81F);
                  path.j(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                  path.m(-3.84F);
                  path.j(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                  path.n(9.25F, 5.35F);
                  path.i(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                  path.n(5.24F, 5.33F);
                  path.j(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                  path.n(2.74F, 8.87F);
                  path.i(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                  path.o(2.03F, 1.58F);
                  path.i(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                  path.r(0.02F, 0.64F, 0.07F, 0.94F);
                  path.o(-2.03F, 1.58F);
                  path.j(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                  path.o(1.92F, 3.32F);
                  path.j(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                  path.o(2.39F, -0.96F);
                  path.j(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                  path.o(0.36F, 2.54F);
                  path.j(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                  path.m(3.84F);
                  path.j(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                  path.o(0.36F, -2.54F);
                  path.j(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                  path.o(2.39F, 0.96F);
                  path.j(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                  path.o(1.92F, -3.32F);
                  path.j(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                  path.n(19.14F, 12.94F);
                  path.h();
                  // Calls after the first path.h() go to the same path object, so both outlines
                  // reach the builder together through the single path.b below.
                  path.p(12.0F, 15.6F);
                  path.j(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                  path.r(1.62F, -3.6F, 3.6F, -3.6F);
                  path.r(3.6F, 1.62F, 3.6F, 3.6F);
                  path.q(13.98F, 15.6F, 12.0F, 15.6F);
                  path.h();
                  ImageVectorBuilder.a(builder, path.b, fill);
                  QrContentUtils.instance = icon = builder.b();
               }

               // The description string is R.string.settings, fetched on each run.
               IconKt.a(icon, StringResources_androidKt.stringResource(R.string.settings, composer, 0), null, 0L, composer, 0, 12);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 2: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               ImageVector icon;
               // Cached in FullscreenIconHolder.arrowBack. Every type-2 run after the first draws
               // whatever that field holds.
               if ((icon = FullscreenIconHolder.arrowBack) == null) {
                  // This is the only builder that passes true as its eighth argument; the builders
                  // in cases 0, 1, 6, 12 and 13 pass false.
                  ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int none = ConstantsHolder.NONE;
                  SolidColor fill = new SolidColor(ColorValues.b);
                  ev path = new ev((byte)2);
                  path.p(20.0F, 11.0F);
                  path.l(7.83F);
                  path.o(5.59F, -5.59F);
                  path.n(12.0F, 4.0F);
                  path.o(-8.0F, 8.0F);
                  path.o(8.0F, 8.0F);
                  path.o(1.41F, -1.41F);
                  path.n(7.83F, 13.0F);
                  path.l(20.0F);
                  path.u(-2.0F);
                  path.h();
                  ImageVectorBuilder.a(builder, path.b, fill);
                  FullscreenIconHolder.arrowBack = icon = builder.b();
               }

               // The content description comes from R.string.close and is fetched on each run,
               // like the others.
               IconKt.a(icon, StringResources_androidKt.stringResource(R.string.close, composer, 0), null, 0L, composer, 0, 12);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 3: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Only the string and the composer carry real values; the other arguments are
               // zeros, false and nulls, ending in 262142. Every text case in this switch uses
               // this same call shape, so changing it here alone makes this text differ from the
               // rest.
               TextKt.b(StringResources_androidKt.stringResource(R.string.search_articles, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 4: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Unlike the other icons, this one comes from IconCatalog.icon() on every run
               // rather than from a holder checked here. It also has a null content description
               // and passes 48 where the other icons pass 0.
               IconKt.a(IconCatalog.icon(), null, null, 0L, composer, 48, 12);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 5: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Text for type 5, using the same call shape as case 3, with
               // R.string.filter_all_sources.
               TextKt.b(StringResources_androidKt.stringResource(R.string.filter_all_sources, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 6: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               ImageVector icon;
               // The holder for this icon is BlendModeUtil.clear, and any value stored there by
               // other code is what type 6 draws.
               if ((icon = BlendModeUtil.clear) == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int none = ConstantsHolder.NONE;
                  SolidColor fill = new SolidColor(ColorValues.b);
                  ev path = new ev((byte)2);
                  path.p(19.0F, 6.41F);
                  path.n(17.59F, 5.0F);
                  path.n(12.0F, 10.59F);
                  path.n(6.41F, 5.0F);
                  path.n(5.0F, 6.41F);
                  path.n(10.59F, 12.0F);
                  path.n(5.0F, 17.59F);
                  path.n(6.41F, 19.0F);
                  path.n(12.0F, 13.41F);
                  path.n(17.59F, 19.0F);
                  path.n(19.0F, 17.59F);
                  path.n(13.41F, 12.0F);
                  path.h();
                  ImageVectorBuilder.a(builder, path.b, fill);
                  BlendModeUtil.clear = icon = builder.b();
               }

               // The content description is R.string.clear_search, resolved on each run.
               IconKt.a(icon, StringResources_androidKt.stringResource(R.string.clear_search, composer, 0), null, 0L, composer, 0, 12);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 7: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Types 7 and 8 differ only in their string resource: add_site_title here and
               // backend_hint next.
               TextKt.b(StringResources_androidKt.stringResource(R.string.add_site_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 8: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.backend_hint, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 9: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Type 9 emits nothing even when the composer runs the body; only the skip branch
               // calls into the composer again. Types 18, 21 and the default case behave the same
               // way.
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 10: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Types 10 and 11 are plain texts, reader_subscriptions and search_sources, built
               // in the shared text shape.
               TextKt.b(StringResources_androidKt.stringResource(R.string.reader_subscriptions, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 11: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.search_sources, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 12: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               ImageVector icon;
               // Cached in MediaIconHolder.skipPrevious, a separate field from the skipNext field
               // used by case 13, so cases 12 and 13 do not overwrite each other's icon.
               if ((icon = MediaIconHolder.skipPrevious) == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int none = ConstantsHolder.NONE;
                  SolidColor fill = new SolidColor(ColorValues.b);
                  ev path = new ev((byte)2);
                  path.p(6.0F, 6.0F);
                  path.m(2.0F);
                  path.u(12.0F);
                  path.n(6.0F, 18.0F);
                  path.h();
                  path.p(9.5F, 12.0F);
                  path.o(8.5F, 6.0F);
                  path.n(18.0F, 6.0F);
                  path.h();
                  ImageVectorBuilder.a(builder, path.b, fill);
                  MediaIconHolder.skipPrevious = icon = builder.b();
               }

               // Cases 12 and 13 are the only ones that pass a third argument,
               // IconSizes.size(emptyKey, 30.0F). With it, the trailing values become 384 and 8
               // instead of 0 and 12.
               IconKt.a(icon, StringResources_androidKt.stringResource(R.string.action_previous, composer, 0), IconSizes.size(emptyKey, 30.0F), 0L, composer, 384, 8);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 13: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               ImageVector icon;
               // Cached in MediaIconHolder.skipNext. Whatever that field holds is drawn as
               // the next button, so nothing else may store there.
               if ((icon = MediaIconHolder.skipNext) == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int none = ConstantsHolder.NONE;
                  SolidColor fill = new SolidColor(ColorValues.b);
                  ev path = new ev((byte)2);
                  path.p(6.0F, 18.0F);
                  path.o(8.5F, -6.0F);
                  path.n(6.0F, 6.0F);
                  path.u(12.0F);
                  path.h();
                  path.p(16.0F, 6.0F);
                  path.u(12.0F);
                  path.m(2.0F);
                  path.t(6.0F);
                  path.m(-2.0F);
                  path.h();
                  ImageVectorBuilder.a(builder, path.b, fill);
                  MediaIconHolder.skipNext = icon = builder.b();
               }

               // Uses the same sizing call as case 12, so both media buttons share the 30.0F
               // value; both lines must change to keep the sizes equal.
               IconKt.a(icon, StringResources_androidKt.stringResource(R.string.action_next, composer, 0), IconSizes.size(emptyKey, 30.0F), 0L, composer, 384, 8);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 14: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // The clear-saved message is type 14 while its title is type 17, and the
               // clear-history title and message are types 15 and 16. The codes therefore do not
               // pair up in order.
               TextKt.b(StringResources_androidKt.stringResource(R.string.clear_saved_confirm_message, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 15: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.clear_history_confirm_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 16: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.clear_history_confirm_message, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 17: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // This title belongs with the type 14 message.
               TextKt.b(StringResources_androidKt.stringResource(R.string.clear_saved_confirm_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 18: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Type 18, like types 9 and 21, returns without emitting anything.
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 19: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Notice title for type 19. Types 20, 22 and 24 form the open_with group: title,
               // loading text and failure title.
               TextKt.b(StringResources_androidKt.stringResource(R.string.tools_online_notice_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 20: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.open_with_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 21: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Type 21 sits between the open_with title and the loading text, yet it emits
               // nothing.
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 22: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Loading text for type 22. Type 23, right after it, is the only progress
               // indicator.
               TextKt.b(StringResources_androidKt.stringResource(R.string.open_with_loading, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 23: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Every argument except composer is zero or null and the last is 63; no other call
               // in this switch uses that shape.
               ProgressIndicatorKt.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 24: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Failure title that closes the open_with group.
               TextKt.b(StringResources_androidKt.stringResource(R.string.open_with_failed_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 25: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               // Types 25 and 26 are the export failure title and its message. Types 27 and 28 are
               // the mode confirmation title and text, in that order.
               TextKt.b(StringResources_androidKt.stringResource(R.string.tools_export_failed_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 26: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.tools_export_failed, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 27: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.tools_mode_confirmation_title, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         case 28: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               TextKt.b(StringResources_androidKt.stringResource(R.string.tools_mode_confirmation_text, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
         // Any byte without its own case, such as 29 or -1, lands here and emits nothing after the
         // usual skip check. An unknown type therefore shows nothing instead of throwing.
         default: {
            Composer composerBase = (Composer)composerArg;
            int changed = (int)changedArg;
            boolean hasChanges;
            if ((changed & 3) != 2) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            int changedBit = changed & 1;
            Composer composer = composerBase;
            if (composer.shouldExecute(hasChanges, changedBit)) {
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
      }
   }
}
