/*
 * HomeTabNavContent composes the home tabs at two levels, choosing the level by caseIndex. Case 0
 * pads Modifier.d0 by the given PaddingValues and gives HomeTabBar a composable lambda built from
 * a copy of this class with caseIndex 1 and the same fields. That copy registers entries for
 * LandingRoute, ProfileRoute and DiscoverRoute in an EntryProviderScope. It then shows stack
 * through NavDisplayKt.c, with back handling bound to navigator and content transforms from
 * NavTransitions.standardTransform. The landing entry reuses HomeContentLambda case 0, passing it
 * model and navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.b_2
import androidx.navigation3.ui.NavDisplayKt
import com.stripe.android.paymentsheet.ui.w
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay2ContentTransform
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay3ContentTransform
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay4Lambda
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayEntryFallback
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute
import finance.iris.autopilot.presentation.screens.home.HomeTabBarKt
import finance.iris.autopilot.presentation.screens.home.HomeViewModel

/**
 * All fields are shared by both cases. model reaches only the landing entry, and navigator drives
 * back handling plus the landing and discover entries.
 */
class HomeTabNavContent(
    private val stack: NavBackStack<*>,
    private val navigator: ChildNavigator<*, *>,
    private val model: HomeViewModel,
    private val sharedScope: SharedTransitionScope,
    private val animatedScope: AnimatedContentScope,
    private val caseIndex: Int,
) : Function3<Any, Any, Any, Any> {
    // caseIndex 0: tab bar around the padded content; otherwise: the tab entries' nav display
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ): Any {
        val composer = p2 as Composer
        var flags = p3 as Int
        when (caseIndex) {
            0 -> {
                val viewPadding = p1 as PaddingValues
                // This is the same pattern as HomeContentLambda: with mask 0x6 clear,
                // composer.P(viewPadding) sets 0x4 or 0x2.
                if (flags and 0x6 == 0) { flags = flags or if (composer.P(viewPadding)) 0x4 else 0x2 }
                if (composer.r(flags and 0x1, flags and 0x13 != 0x12)) {
                    val modifier = PaddingKt.e(Modifier.d0, viewPadding)
                    // A fresh caseIndex-1 copy is built on every pass that is not skipped. Its
                    // fields are the same references held here.
                    val t =
                        ComposableLambdaKt.c(
                            1485848757,
                            composer,
                            HomeTabNavContent(
                                stack = stack,
                                navigator = navigator,
                                model = model,
                                sharedScope = sharedScope,
                                animatedScope = animatedScope,
                                caseIndex = 1,
                            ),
                        )
                    HomeTabBarKt.HomeTabBar(
                        48,
                        composer,
                        t,
                        modifier,
                    )
                } else {
                    composer.I()
                }
                return Unit
            }
            else -> {
                p1 as Modifier
                // This case checks no parameter, so the skip test uses masks 0x11 and 0x10 instead
                // of 0x13 and 0x12.
                if (composer.r(flags and 0x1, flags and 0x11 != 0x10)) {
                    // stableFlags feeds both transform checks and the flags passed to
                    // NavDisplayKt.c.
                    val stableFlags = NavBackStack.`$stable`
                    val modifierCompanion = Modifier.d0
                    val transform = NavTransitions.standardTransform
                    val resArray3Arr = StandardNavDisplayKt.standardEntryDecorators(composer)
                    val dslEntry = EntryProviderScope(StandardNavDisplayEntryFallback.instance)
                    // The arguments match HomeContentLambda's case 0 casts: model as primary and
                    // navigator as secondary.
                    val entryProvider =
                        ComposableLambdaKt.c(
                            301790987,
                            composer,
                            HomeContentLambda(
                                caseIndex = 0,
                                primary = model,
                                secondary = navigator,
                            ),
                        )
                    // Each registration pairs a route class with its content key, metadata built
                    // from an empty map, and a content lambda.
                    dslEntry.a(
                        LandingRoute::class,
                        LandingEntryContentKey.instance,
                        LandingEntryMetadata(emptyMap<String, Any>()),
                        entryProvider,
                    )
                    dslEntry.a(
                        ProfileRoute::class,
                        ProfileEntryContentKey.instance,
                        ProfileEntryMetadata(emptyMap<String, Any>()),
                        ComposableSingletonsBaseTabViewGraph.contentLambda,
                    )
                    // The discover content is built from navigator, both scopes and 3, and is
                    // wrapped again on each pass.
                    val resArray3 = ComposableLambdaKt.c(-363548933, composer, w(navigator, sharedScope, animatedScope, 3))
                    dslEntry.a(
                        DiscoverRoute::class,
                        DiscoverEntryContentKey.instance,
                        DiscoverEntryMetadata(emptyMap<String, Any>()),
                        resArray3,
                    )
                    val lambda = b_2(dslEntry, 0)
                    // onBack is not cached, so a new instance is passed on every pass that is not
                    // skipped.
                    val onBack = StandardNavDisplay2Lambda(navigator)
                    // The push transform is rebuilt when stableFlags and 0xc00 equal 0x800. It is
                    // also rebuilt when (stableFlags and 0x1c00) xor 0xc00 exceeds 0x800 and
                    // composer.C(transform) is true. With stableFlags 0, the xor gives 0xc00,
                    // above 0x800, so composer.C decides.
                    val transitionChanged =
                        ((stableFlags and 0x1c00) xor 0xc00) > 0x800 && composer.C(transform) || (stableFlags and 0xc00) == 0x800
                    var t = composer.A()
                    if (transitionChanged || t === Composer.Companion.b) {
                        t = StandardNavDisplay2ContentTransform(transform)
                        composer.s(t)
                    }
                    val clock = t as Function1<*, *>
                    // This uses the same rule as the push transform, shifted to masks 0xe000,
                    // 0x6000 and 0x4000.
                    val popTransitionChanged =
                        ((stableFlags and 0xe000) xor 0x6000) > 0x4000 && composer.C(transform) || (stableFlags and 0x6000) == 0x4000
                    var t2 = composer.A()
                    if (popTransitionChanged || t2 === Composer.Companion.b) {
                        t2 = StandardNavDisplay3ContentTransform(transform)
                        composer.s(t2)
                    }
                    val hasVisibility = t2 as Function1<*, *>
                    // This lambda has no dependency and is cached from the first pass.
                    var t3 = composer.A()
                    if (t3 === Composer.Companion.b) {
                        t3 = StandardNavDisplay4Lambda.instance
                        composer.s(t3)
                    }
                    val flashColorId = t3 as Function2<*, *, *>
                    // The last argument keeps the 0xe bits of stableFlags and adds bits 3 to 6
                    // shifted down into 0x70. For example, stableFlags 0 gives 0.
                    NavDisplayKt.c(
                        stack,
                        modifierCompanion,
                        null,
                        onBack,
                        resArray3Arr,
                        null,
                        null,
                        clock,
                        hasVisibility,
                        flashColorId,
                        lambda,
                        composer,
                        (stableFlags and 0xe) or ((stableFlags shr 3) and 0x70),
                    )
                } else {
                    composer.I()
                }
                return Unit
            }
        }
    }
}
