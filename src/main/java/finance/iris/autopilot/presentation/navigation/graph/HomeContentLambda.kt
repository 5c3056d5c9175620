/*
 * HomeContentLambda is a three-argument function object whose invoke runs one of two composable
 * bodies, chosen by caseIndex. Case 0 takes a LandingRoute, hands a BaseTabViewGraphLaunchedEffect
 * keyed by the route to EffectsKt.e, builds two NavigationClickAction callbacks on the parent
 * ChildNavigator and renders HomeScreen. Any other case takes a HomeGraph, seeds a back stack with
 * its startRoute, wraps it with the outer Navigator in a ChildNavigator, obtains a HomeViewModel
 * through Hilt, and composes ScreenContentLambda2 with that child navigator provided as
 * LocalChildNavigator. Cached objects are rebuilt only when a dependency check is true or the
 * composer returns the Composer.Companion.b marker.
 */
package finance.iris.autopilot.presentation.navigation.graph

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.RememberNavBackStackKt
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt
import dagger.hilt.android.lifecycle.HiltViewModelExtensions
import finance.iris.autopilot.infrastructure.otherServices.function.LambdaCaseDispatcher
import finance.iris.autopilot.presentation.navigation.common.NavigationClickAction
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigatorRememberLambda
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.Home
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.GraphScopedViewModelKt
import finance.iris.autopilot.presentation.screens.home.HomeScreenKt
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.utils.HapticFeedbackManager
import app.compose.screens2.ScreenContentLambda2

/**
 * The primary and secondary values are cast per case inside invoke, so they must match caseIndex:
 * HomeViewModel and ChildNavigator for 0, Navigator and SharedTransitionScope otherwise. A
 * mismatch throws ClassCastException at the first cast.
 */
@Suppress("UNCHECKED_CAST")
class HomeContentLambda(
    private val caseIndex: Int,
    private val primary: Any,
    private val secondary: Any,
) : Function3<Any, Any, Any, Any> {
    // caseIndex 0: content of the landing entry; otherwise: content of the home graph
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ): Any {
        // p2 must be a Composer and p3 an Int, whatever the case.
        val composer = p2 as Composer
        // flags is a var because each case ORs in bits from its own parameter check before the
        // skip test.
        var flags = p3 as Int
        when (caseIndex) {
            0 -> {
                val model = primary as HomeViewModel
                val parentNavigator = secondary as ChildNavigator<*, *>
                val route = p1 as LandingRoute
                // If both bits of mask 0x6 are clear, composer.P(route) picks 0x4 or 0x2. For
                // example, flags 0 with P true becomes 0x4, so flags and 0xe equals 0x4 on the
                // next check.
                if (flags and 0x6 == 0) { flags = flags or if (composer.P(route)) 0x4 else 0x2 }
                // composer.r gets the 0x1 bit and whether flags and 0x13 differ from 0x12. When it
                // returns false, the whole body is replaced by composer.I().
                if (composer.r(flags and 0x1, flags and 0x13 != 0x12)) {
                    // The effect is rebuilt when the model check is true or the route bits equal
                    // 0x4. With flags 0x4 from the step above, a new effect is made even if the
                    // model is unchanged.
                    val dep2 = composer.C(model) or (flags and 0xe == 0x4)
                    var t = composer.A()
                    if (dep2 || t === Composer.Companion.b) {
                        t = BaseTabViewGraphLaunchedEffect(
                            route,
                            model,
                            null,
                        )
                        composer.s(t)
                    }
                    // route is the key here, so a different LandingRoute gives the effect a
                    // different key.
                    EffectsKt.e(
                        composer,
                        route,
                        t as Function2<*, *, *>,
                    )
                    // Both click actions depend only on parentNavigator but sit in separate cached
                    // slots, built with codes 9 and 10.
                    val dep14 = composer.C(parentNavigator)
                    var t2 = composer.A()
                    if (dep14 || t2 === Composer.Companion.b) {
                        t2 = NavigationClickAction(parentNavigator, 9)
                        composer.s(t2)
                    }
                    val t3 = t2 as Function0<Unit>
                    val dep15 = composer.C(parentNavigator)
                    var t4 = composer.A()
                    if (dep15 || t4 === Composer.Companion.b) {
                        t4 = NavigationClickAction(parentNavigator, 10)
                        composer.s(t4)
                    }
                    // The two callbacks go to HomeScreen in this order: the code-9 action, then
                    // the code-10 action.
                    HomeScreenKt.HomeScreen(
                        model,
                        t3,
                        t4 as Function0<Unit>,
                        composer,
                        0,
                    )
                } else {
                    composer.I()
                }
                return Unit
            }
            else -> {
                // Every caseIndex other than 0 lands here.
                val navigator = primary as Navigator
                val sharedTransitionScope = secondary as SharedTransitionScope
                val graphRoute = p1 as HomeGraph
                // When bit 0x8 is set, composer.C is asked about graphRoute instead of composer.P;
                // either result sets 0x4 or 0x2 as in case 0.
                if (flags and 0x6 == 0) { flags = flags or if (if (flags and 0x8 == 0) composer.P(graphRoute) else composer.C(graphRoute)) 0x4 else 0x2 }
                if (composer.r(flags and 0x1, flags and 0x13 != 0x12)) {
                    // The scope read here is only passed on to ScreenContentLambda2.
                    val animatedContentScope = composer.m(LocalNavAnimatedContentScopeKt.a) as AnimatedContentScope
                    val startRoute = graphRoute.startRoute
                    val graphKClass = HomeGraph::class
                    // The back stack starts with exactly one entry, the graph's startRoute.
                    val topLevelBackStack = RememberNavBackStackKt.a(
                        arrayOf<NavKey>(startRoute),
                        composer,
                    )
                    // The ChildNavigator is recreated when either the outer navigator or the back
                    // stack fails its check. It is built with HomeGraph as the graph class and
                    // Home as the second class.
                    val dep2 = composer.P(navigator) or composer.P(topLevelBackStack)
                    var t = composer.A()
                    if (dep2 || t === Composer.Companion.b) {
                        t = ChildNavigator(
                            navigator,
                            topLevelBackStack,
                            graphKClass,
                            Home::class,
                        )
                        composer.s(t)
                    }
                    val navigator2 = t as ChildNavigator<*, *>
                    val dep4 = composer.C(navigator2)
                    var t2 = composer.A()
                    if (dep4 || t2 === Composer.Companion.b) {
                        t2 = ChildNavigatorRememberLambda(navigator2)
                        composer.s(t2)
                    }
                    // navigator2 is the key, so a new ChildNavigator also re-runs
                    // ChildNavigatorRememberLambda through EffectsKt.c.
                    EffectsKt.c(
                        navigator2,
                        t2 as Function1<*, *>,
                        composer,
                    )
                    // This callback has no dependency, so it is built only on the pass where the
                    // slot still holds the marker.
                    val container6 = composer.A()
                    var t3 = container6
                    if (container6 === Composer.Companion.b) {
                        t3 = LambdaCaseDispatcher(25)
                        composer.s(t3)
                    }
                    val hiltHandler = t3 as Function1<Any?, ViewModel>
                    val owner = LocalViewModelStoreOwner.a(composer)
                    // Without a provided owner, this throws IllegalStateException with the message
                    // shown and no view model is created.
                    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                    val factory = HiltViewModelKt.a(owner, composer)
                    // The owner's default creation extras are used when it has a default factory,
                    // otherwise CreationExtras.Empty.c. In both cases hiltHandler is attached as
                    // the creation callback.
                    val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        HiltViewModelExtensions.withCreationCallback(
                            owner.defaultViewModelCreationExtras,
                            hiltHandler,
                        )
                    } else {
                        HiltViewModelExtensions.withCreationCallback(
                            CreationExtras.Empty.c,
                            hiltHandler,
                        )
                    }
                    // The HomeViewModel comes from the owner's store with a null key, so it
                    // follows that owner's lifetime rather than this composition.
                    val model = ViewModelKt.a(
                        HomeViewModel::class,
                        owner,
                        null,
                        factory,
                        creationExtras,
                        composer,
                    ) as HomeViewModel
                    val context = composer.m(AndroidCompositionLocals_androidKt.b) as Context
                    var t5 = composer.A()
                    // HapticFeedbackManager is created once from the first Context read and is not
                    // rebuilt if the Context later changes.
                    if (t5 === Composer.Companion.b) {
                        t5 = HapticFeedbackManager(context)
                        composer.s(t5)
                    }
                    val haptic = t5 as HapticFeedbackManager
                    val dep25 = composer.P(navigator2)
                    var t6 = composer.A()
                    if (dep25 || t6 === Composer.Companion.b) {
                        t6 = NavigationClickAction(navigator2, 11)
                        composer.s(t6)
                    }
                    val t7 = t6 as Function0<Unit>
                    // The lambda built from haptic, navigator2, model and 20 is rebuilt when
                    // navigator2 or model change. haptic is not checked because its slot never
                    // changes after creation.
                    val dep26 = composer.P(navigator2) or composer.P(model)
                    var t8 = composer.A()
                    if (dep26 || t8 === Composer.Companion.b) {
                        t8 = androidx.compose.foundation.gestures.e(
                            haptic,
                            navigator2,
                            model,
                            20,
                        )
                        composer.s(t8)
                    }
                    val snackKey = t8 as Function1<Any?, Unit>
                    // Only the content inside ScreenContentLambda2 sees navigator2 as
                    // LocalChildNavigator. The value 56 is passed as the flags argument.
                    CompositionLocalKt.a(
                        GraphScopedViewModelKt.LocalChildNavigator.b(navigator2),
                        ComposableLambdaKt.c(
                            -421390078,
                            composer,
                            ScreenContentLambda2(model, navigator2, t7, snackKey, topLevelBackStack, sharedTransitionScope, animatedContentScope),
                        ) as Function2<*, *, *>,
                        composer,
                        56,
                    )
                } else {
                    composer.I()
                }
                return Unit
            }
        }
    }
}
