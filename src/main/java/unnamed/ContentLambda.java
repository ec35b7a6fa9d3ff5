/*
 * Runs one of several small composable bodies, picked by the byte given to the constructor. Each
 * body either passes a resolved string resource to o74.b, passes a value and an optional string to
 * ue1.a, or emits nothing. Callers invoke it as a two-argument function with a Composer and a
 * boxed int of change bits. Every branch first asks composer.shouldExecute whether to run, and
 * calls skipToGroupEnd when it may not. Five branches build their vector with eg1 and ev on first
 * use and keep it in a static field of another class, so later invocations reuse it. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.bravonia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

// Several composable content lambdas in one class; the stored byte selects which body runs.
public final class ContentLambda implements Function2 {
    /**
     * Chooses the body that invoke runs. It is set once in the constructor and never reassigned,
     * so one instance always renders the same content. Values 0 through 28 have their own case;
     * any other byte, negatives included, takes the default body.
     */
    public final byte $arity;

    /**
     * No range check is made here. An unlisted byte is not rejected; it silently selects the
     * default body in invoke.
     */
    public ContentLambda(byte b) {
        this.$arity = b;
    }

    /**
     * Entry point, called with the Composer first and the change bits second. Both arguments are
     * cast without checks. A first argument that is not a Composer throws ClassCastException, and
     * a null or non-Integer second argument fails when it is cast or unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.$arity;
        // One shared return value for every branch, including case 0, which leaves the switch and
        // returns from the trailing block.
        Unit unit = Unit.INSTANCE;
        // Java dispatches on the value, so the listing order of default and 28 down to 0 does not
        // affect which body runs. Case 0 is the only label without its own block.
        switch (b) {
            // Reached for any byte without its own case. It makes the same menu label and kl1.C()
            // call as case 15, and editing one leaves the other unchanged.
            default: {
                Composer composerBase = (Composer)composerArg;
                // The caller packs change information into this int; only its low two bits are
                // read below.
                int changed = (Integer)changedArg;
                // False exactly when the low two bits equal 2. For example, changed = 6 gives 6 &
                // 3 = 2, so changedParams is false, while changed = 0, 1 or 3 gives true.
                boolean changedParams = (changed & 3) != 2;
                // Keeps the lowest bit only, so forceFlag is 0 or 1. For example, changed = 6
                // gives 0 and changed = 7 gives 1.
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                // When shouldExecute returns false, nothing in the body runs, including the
                // stringResource lookup, and the group is skipped instead.
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    // Resolves the menu string against the current composer and passes it as the
                    // second argument to ue1.a, with kl1.C() first and constant remaining
                    // arguments.
                    ue1.a(kl1.C(), StringResources_androidKt.stringResource(R.string.menu, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    // The skip branch still goes through skipToGroupEnd so the composer moves past
                    // this group's content rather than leaving it unvisited.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Text branch. Only the add_site_hint string varies; the other fourteen arguments to
            // o74.b match every o74.b call in this class.
            case 28: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.add_site_hint, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same o74.b shape as case 28, with the home_news string.
            case 27: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.home_news, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the station_logo_url string to o74.b.
            case 26: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.station_logo_url, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the station_url string to o74.b.
            case 25: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.station_url, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the station_name string to o74.b.
            case 24: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.station_name, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes je4.w() first, as cases 6 and 10 do, labelled here with
            // discover_stations_add.
            case 23: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    ue1.a(je4.w(), StringResources_androidKt.stringResource(R.string.discover_stations_add, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the discover_stations_hint string to o74.b.
            case 22: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.discover_stations_hint, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Uses the same discover_stations key as case 2, but passes it as text to o74.b rather
            // than as the label of a ue1.a call.
            case 21: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.discover_stations, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The only body that emits nothing when it is allowed to run.
            case 20: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                // The condition is negated: when the composer says to run there is nothing to
                // emit, so the only work is skipping when it says not to.
                if (!composer.shouldExecute(changedParams, forceFlag)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the station_kind_auto string to o74.b.
            case 19: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.station_kind_auto, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the filter_radio string to o74.b; case 17 does the same with filter_tv.
            case 18: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.filter_radio, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the filter_tv string to o74.b.
            case 17: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.filter_tv, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the station_group string to o74.b.
            case 16: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.station_group, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Identical to the default body, so byte 15 and every unlisted byte render the same
            // thing.
            case 15: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    ue1.a(kl1.C(), StringResources_androidKt.stringResource(R.string.menu, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the edit_station string to o74.b.
            case 14: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.edit_station, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Identical to case 3: c43.o() labelled with more_options.
            case 13: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    ue1.a(c43.o(), StringResources_androidKt.stringResource(R.string.more_options, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // First of the five lazily built vectors; its value is kept in xm.F.
            case 12: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    // A null here means no invocation has built this vector yet. After the first
                    // build, the if block is skipped and the stored value is used directly.
                    fg1 imageVector = xm.F;
                    // Build the icon once and cache it.
                    if (imageVector == null) {
                        // The builder receives the name string and four 24.0f values. Its trailing
                        // arguments are the same in every eg1 construction in this class.
                        eg1 iconBuilder = new eg1("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = gh4.a;
                        dv3 fill = new dv3(j10.b);
                        // A fresh ev is made for each build. The calls below add to it, and its
                        // accumulated b field is handed to eg1.a afterward.
                        ev pathBuilder = new ev((byte) 2);
                        // The calls that follow form four runs, each opened by p and ended by h.
                        pathBuilder.p(5.0f, 16.0f);
                        pathBuilder.m(3.0f);
                        pathBuilder.u(3.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.u(-5.0f);
                        pathBuilder.n(5.0f, 14.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.h();
                        // Second run, starting again with p.
                        pathBuilder.p(8.0f, 8.0f);
                        pathBuilder.n(5.0f, 8.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.n(10.0f, 5.0f);
                        pathBuilder.n(8.0f, 5.0f);
                        pathBuilder.u(3.0f);
                        pathBuilder.h();
                        // Third run.
                        pathBuilder.p(14.0f, 19.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.u(-3.0f);
                        pathBuilder.m(3.0f);
                        pathBuilder.u(-2.0f);
                        pathBuilder.m(-5.0f);
                        pathBuilder.u(5.0f);
                        pathBuilder.h();
                        // Fourth and last run before the data is handed over.
                        pathBuilder.p(16.0f, 8.0f);
                        pathBuilder.n(16.0f, 5.0f);
                        pathBuilder.m(-2.0f);
                        pathBuilder.u(5.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.n(19.0f, 8.0f);
                        pathBuilder.m(-3.0f);
                        pathBuilder.h();
                        // Gives the builder the ev's b field and the dv3 made from j10.b, before
                        // iconBuilder.b() is asked for the finished value.
                        eg1.a(iconBuilder, pathBuilder.b, fill);
                        imageVector = iconBuilder.b();
                        // Writing the static field means later invocations from any instance of
                        // this class take the cached value instead of rebuilding.
                        xm.F = imageVector;
                    }
                    // Labels the vector with video_fullscreen_exit and passes j10.c where the
                    // other ue1.a calls pass 0L, with different trailing integers.
                    ue1.a(imageVector, StringResources_androidKt.stringResource(R.string.video_fullscreen_exit, composer, 0), null, j10.c, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Counterpart of case 12, built from different coordinates and kept in its own field.
            case 11: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    // Cached in cr.N, apart from xm.F, so the two fullscreen bodies never share a
                    // built value.
                    fg1 imageVector = cr.N;
                    // Build the icon once and cache it.
                    if (imageVector == null) {
                        // Same builder arguments as case 12 apart from the name string.
                        eg1 iconBuilder = new eg1("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = gh4.a;
                        dv3 fill = new dv3(j10.b);
                        ev pathBuilder = new ev((byte) 2);
                        // Four p-to-h runs, as in case 12, with different numbers.
                        pathBuilder.p(7.0f, 14.0f);
                        pathBuilder.n(5.0f, 14.0f);
                        pathBuilder.u(5.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.u(-2.0f);
                        pathBuilder.n(7.0f, 17.0f);
                        pathBuilder.u(-3.0f);
                        pathBuilder.h();
                        pathBuilder.p(5.0f, 10.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.n(7.0f, 7.0f);
                        pathBuilder.m(3.0f);
                        pathBuilder.n(10.0f, 5.0f);
                        pathBuilder.n(5.0f, 5.0f);
                        pathBuilder.u(5.0f);
                        pathBuilder.h();
                        pathBuilder.p(17.0f, 17.0f);
                        pathBuilder.m(-3.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.u(-5.0f);
                        pathBuilder.m(-2.0f);
                        pathBuilder.u(3.0f);
                        pathBuilder.h();
                        pathBuilder.p(14.0f, 5.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.m(3.0f);
                        pathBuilder.u(3.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.n(19.0f, 5.0f);
                        pathBuilder.m(-5.0f);
                        pathBuilder.h();
                        // Hands the collected ev data and fill to the builder before the value is
                        // produced and cached.
                        eg1.a(iconBuilder, pathBuilder.b, fill);
                        imageVector = iconBuilder.b();
                        cr.N = imageVector;
                    }
                    // Labelled with video_fullscreen_enter and given the same j10.c and trailing
                    // integers as case 12.
                    ue1.a(imageVector, StringResources_androidKt.stringResource(R.string.video_fullscreen_enter, composer, 0), null, j10.c, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same first argument as cases 6 and 23, but with a null label and the trailing
            // integers used by the unlabelled calls in cases 8, 5 and 0.
            case 10: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    ue1.a(je4.w(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the seed_samples string to o74.b.
            case 9: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.seed_samples, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Vector named Filled.FileDownload, kept in n33.B.
            case 8: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    // Null until the first invocation of this case builds it.
                    fg1 imageVector = n33.B;
                    // Build the icon once and cache it.
                    if (imageVector == null) {
                        eg1 iconBuilder = new eg1("Filled.FileDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = gh4.a;
                        dv3 fill = new dv3(j10.b);
                        ev pathBuilder = new ev((byte) 2);
                        // Two p-to-h runs. Besides m, u and o, the first run also calls t and l.
                        pathBuilder.p(19.0f, 9.0f);
                        pathBuilder.m(-4.0f);
                        pathBuilder.t(3.0f);
                        pathBuilder.l(9.0f);
                        pathBuilder.u(6.0f);
                        pathBuilder.l(5.0f);
                        pathBuilder.o(7.0f, 7.0f);
                        pathBuilder.o(7.0f, -7.0f);
                        pathBuilder.h();
                        // Second run.
                        pathBuilder.p(5.0f, 18.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.m(14.0f);
                        pathBuilder.u(-2.0f);
                        pathBuilder.l(5.0f);
                        pathBuilder.h();
                        // Collected ev data and the fill go to the builder, and the finished value
                        // is then stored in n33.B.
                        eg1.a(iconBuilder, pathBuilder.b, fill);
                        imageVector = iconBuilder.b();
                        n33.B = imageVector;
                    }
                    // Icon-only call. No text resource is passed, unlike the icon cases that label
                    // their icon through stringResource.
                    ue1.a(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the export_m3u string to o74.b; case 4 does the same with import_m3u.
            case 7: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.export_m3u, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes je4.w() labelled with the add_station string to ue1.a.
            case 6: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    ue1.a(je4.w(), StringResources_androidKt.stringResource(R.string.add_station, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Vector named Filled.FileUpload, kept in tq4.m.
            case 5: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    // Read from tq4.m; only a null value triggers the build below.
                    fg1 imageVector = tq4.m;
                    // Build the icon once and cache it.
                    if (imageVector == null) {
                        eg1 iconBuilder = new eg1("Filled.FileUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = gh4.a;
                        dv3 fill = new dv3(j10.b);
                        ev pathBuilder = new ev((byte) 2);
                        // Two runs, each opened by p and ended by h.
                        pathBuilder.p(9.0f, 16.0f);
                        pathBuilder.m(6.0f);
                        pathBuilder.u(-6.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.o(-7.0f, -7.0f);
                        pathBuilder.o(-7.0f, 7.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.h();
                        // Second run.
                        pathBuilder.p(5.0f, 18.0f);
                        pathBuilder.m(14.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.n(5.0f, 20.0f);
                        pathBuilder.h();
                        // Collected ev data and the fill go to the builder, and the finished value
                        // is then stored in tq4.m.
                        eg1.a(iconBuilder, pathBuilder.b, fill);
                        imageVector = iconBuilder.b();
                        tq4.m = imageVector;
                    }
                    // Same unlabelled call shape as case 8.
                    ue1.a(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the import_m3u string to o74.b.
            case 4: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.import_m3u, composer, 0), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Identical to case 13.
            case 3: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    ue1.a(c43.o(), StringResources_androidKt.stringResource(R.string.more_options, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes r33.i() with the discover_stations label. It is the only body that uses
            // r33.i().
            case 2: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    ue1.a(r33.i(), StringResources_androidKt.stringResource(R.string.discover_stations, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A literal question mark is appended to the resolved delete_station string at
            // runtime, so the translated resource never contains it and cannot reposition it.
            case 1: {
                Composer composerBase = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = composerBase;
                if (composer.shouldExecute(changedParams, forceFlag)) {
                    o74.b(StringResources_androidKt.stringResource(R.string.delete_station, composer, 0) + "?", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // No statements here: control leaves the switch and runs the block after it. Removing
            // this label would send byte 0 to the default body instead.
            case 0: 
        }
        // The same casts and bit tests as inside each case are repeated here, because each case's
        // locals are scoped to its own braces.
        Composer composerBase = (Composer)composerArg;
        int changed = (Integer)changedArg;
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = composerBase;
        if (composer.shouldExecute(changedParams, forceFlag)) {
            // Vector named Filled.Delete, cached in cr2.w.
            fg1 imageVector = cr2.w;
            // Build the icon once and cache it.
            if (imageVector == null) {
                // Same builder arguments as the other four vectors apart from the name string.
                eg1 iconBuilder = new eg1("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = gh4.a;
                dv3 fill = new dv3(j10.b);
                ev pathBuilder = new ev((byte) 2);
                pathBuilder.p(6.0f, 19.0f);
                // The only body that calls j, each time with six values; the two runs are
                // otherwise built like the others.
                pathBuilder.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.m(8.0f);
                pathBuilder.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.t(7.0f);
                pathBuilder.l(6.0f);
                pathBuilder.u(12.0f);
                pathBuilder.h();
                // Second run, which also uses o, l and t.
                pathBuilder.p(19.0f, 4.0f);
                pathBuilder.m(-3.5f);
                pathBuilder.o(-1.0f, -1.0f);
                pathBuilder.m(-5.0f);
                pathBuilder.o(-1.0f, 1.0f);
                pathBuilder.l(5.0f);
                pathBuilder.u(2.0f);
                pathBuilder.m(14.0f);
                pathBuilder.t(4.0f);
                pathBuilder.h();
                // Hands the collected ev data and fill to the builder before the value is
                // produced.
                eg1.a(iconBuilder, pathBuilder.b, fill);
                imageVector = iconBuilder.b();
                // Later invocations with byte 0, from any instance, reuse this stored value.
                cr2.w = imageVector;
            }
            // Unlabelled call, with the same arguments as cases 5 and 8 apart from the value
            // passed first.
            ue1.a(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            // Skip path for case 0, which closes the group just as the skip branches inside the
            // switch do.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
