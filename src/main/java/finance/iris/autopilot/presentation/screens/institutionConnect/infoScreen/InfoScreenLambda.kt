/*
 * Implements many small one-argument functions in one class, where caseIndex picks which body runs
 * on the untyped argument. Cases build animation values from fixed durations, delays and easings,
 * test navigation keys against route types, scale integer offsets, tag semantics receivers with
 * autofill content types, log an exception, or pass the argument to InstitutionConnectViewModel or
 * BrowserEngineProvider. Some cases create new instances of this class with other indexes and pass
 * them into their calls, so the integer-offset cases act as arguments to the animation cases. Each
 * body casts the argument to the type it expects, so a caller must pair each index with the
 * matching argument type or the cast throws.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation3.runtime.NavKey

import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider

import kotlinx.serialization.json.JsonBuilder

/**
 * Each instance holds no state apart from caseIndex, so a new one can be made wherever a case
 * needs another case as a function value.
 */
class InfoScreenLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 28, including negative ones, falls to the else branch and behaves
        // like 28.
        when (caseIndex) {
            0 -> {
                val exception = p1 as Exception
            }

            1 -> {
                // TweenSpec(400, 200, easing) runs for 400 ms after a 200 ms delay, and an
                // identical spec is built again on the next line for the second call.
                val easing: CubicBezierEasing = EasingFunctionsKt.a
                val transition: EnterTransition = EnterExitTransitionKt.f(TweenSpec(400, 200, easing), 2)
                    .b(EnterExitTransitionKt.p(TweenSpec(400, 200, easing), InfoScreenLambda(3)))
                val exitEasing: CubicBezierEasing = EasingFunctionsKt.b
                return AnimatedContentKt.e(
                    transition,
                    EnterExitTransitionKt.g(
                        AnimationSpecKt.f(200, 0, exitEasing, 2),
                        2
                    )
                        .b(
                            EnterExitTransitionKt.t(
                                AnimationSpecKt.f(200, 0, exitEasing, 2),
                                InfoScreenLambda(4)
                            )
                        )
                )
            }

            2 ->  return AnimatedContentKt.e(
                EnterExitTransitionKt.f(AnimationSpecKt.f(300, 150, null, 4), 2)
                    .b(EnterExitTransitionKt.i(
                        AnimationSpecKt.f(300, 150, null, 4), 0.8f, 4)),
                EnterExitTransitionKt.g(
                    AnimationSpecKt.f(150, 0, null, 6), 2)
                    .b(EnterExitTransitionKt.j(
                        AnimationSpecKt.f(150, 0, null, 6), 0.8f, 4)))

            // Integer division truncates toward zero, so 300 gives 100, 10 gives 3, and every
            // value from -2 to 2 gives 0.
            3 -> return (p1 as Int) / 3
            // Negation happens before the division, so 10 gives -3 and -10 gives 3, mirroring case
            // 3 exactly.
            4 -> return -(p1 as Int) / 3

            // Cases 5, 16 and 17 build the same value from identical 600 ms arguments with no
            // easing, so changing one does not change the others.
            5 -> {
                return AnimatedContentKt.e(
                    EnterExitTransitionKt.f(
                        AnimationSpecKt.f(600, 0, null, 6),
                        2
                    ),
                    EnterExitTransitionKt.g(
                        AnimationSpecKt.f(600, 0, null, 6),
                        2
                    )
                )
            }

            6 -> {
                // Returns the runtime KClass of the state, so two states of the same subclass give
                // equal results whatever their contents.
                val instanceType = (p1 as LPOAState)::class
                return instanceType
            }

            // Cases 7 and 8 run the same test: true for InstitutionConnectGraph or any subtype of
            // it, false for every other key.
            7 -> {
                val key = p1 as NavKey
                return key is InstitutionConnectGraph
            }

            8 -> {
                val key = p1 as NavKey
                return key is InstitutionConnectGraph
            }

            // The nullable cast lets null through, and null gives false instead of throwing.
            9 -> return (p1 as NavKey?) is SelectBrokerAccountRoute
            // The builder is passed on unchanged, and whatever configureJson returns becomes the
            // result of this call.
            10 -> return InstitutionConnectViewModel.configureJson(p1 as JsonBuilder)
            11 -> {
                val easing: CubicBezierEasing = EasingKt.a
                // Unlike case 1, the offsets here come from cases 12 and 13, which use the full
                // value and its negation instead of a third.
                return (p1 as AnimatedContentTransitionScope<*>).e(
                    AnimatedContentKt.e(
                        EnterExitTransitionKt.n(
                            AnimationSpecKt.f(600, 0, easing, 2),
                            InfoScreenLambda(12))
                            .b(EnterExitTransitionKt.f(
                                AnimationSpecKt.f(600, 0, null, 6), 2)),
                        EnterExitTransitionKt.r(
                            AnimationSpecKt.f(600, 0, easing, 2),
                            InfoScreenLambda(13))
                            .b(EnterExitTransitionKt.g(
                                AnimationSpecKt.f(600, 0, null, 6), 2))
                    ),
                    AnimatedContentKt.d(2, null)
                )
            }

            12 -> return (p1 as Int)
            // Negates the value, so 120 gives -120; Int.MIN_VALUE stays negative because its
            // negation overflows.
            13 -> return -(p1 as Int)
            14 -> {
                // The six calls below get times 300, 700, 1400, 2100, 2800 and 3500 with values 0,
                // 1, 2, 3, 3 and 4, so the value holds at 3 from 2100 to 2800, and the first call
                // uses a different easing constant than the five after it.
                val keyframes = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // 3500 is the same number as the time given to the last call below.
                keyframes.a = 3500
                val element = keyframes.a(300, 0f)
                element.b = EasingKt.c

                val element2 = keyframes.a(700, 1f)
                element2.b = EasingKt.b

                val element3 = keyframes.a(1400, 2f)
                element3.b = EasingKt.b

                val element4 = keyframes.a(2100, 3f)
                element4.b = EasingKt.b

                val element5 = keyframes.a(2800, 3f)
                element5.b = EasingKt.b

                val element6 = keyframes.a(3500, 4f)
                element6.b = EasingKt.b

            }

            15 -> {
                val exception = p1 as Exception
                // The exception's toString is appended to the message, and the case then falls
                // through to return Unit.
                finance.iris.autopilot.domain.base.utils.logE("OAuthInstitutionConnectViewModel", "Unable to open URL: " + exception)
            }

            16 -> {
                return AnimatedContentKt.e(
                    EnterExitTransitionKt.f(
                        AnimationSpecKt.f(600, 0, null, 6),
                        2
                    ),
                    EnterExitTransitionKt.g(
                        AnimationSpecKt.f(600, 0, null, 6),
                        2
                    )
                )
            }

            17 -> {
                return AnimatedContentKt.e(
                    EnterExitTransitionKt.f(
                        AnimationSpecKt.f(600, 0, null, 6),
                        2
                    ),
                    EnterExitTransitionKt.g(
                        AnimationSpecKt.f(600, 0, null, 6),
                        2
                    )
                )
            }

            18 -> {
                val boolParaem = p1 as Boolean;
            }

            19 -> {
                // Only the cast to List is checked here; the element type is not, so a list of any
                // element type is accepted.
                val list =  p1 as List<*>;
                return BrowserEngineProvider.ignoreCookieList(list)
            }

            20 -> {
                val bol = p1 as Boolean;
                return BrowserEngineProvider.ignoreBoolean(bol)
            }

            21 -> {
                // Cases 21 to 25 differ only in the ContentType constant they pass, and all of
                // them return Unit.
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver;
                SemanticsPropertiesKt.j(semanticsPropertyReceiver, ContentType.Companion.h)
            }

            22 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.j(semantics, ContentType.Companion.r)
            }

            23 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.j(semantics, ContentType.Companion.p)
            }

            24 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.j(semantics, ContentType.Companion.q)
            }

            25 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.j(semantics, ContentType.Companion.o)
            }

            // Integer halving truncates toward zero, so 7 gives 3 and -7 gives -3; case 27 does
            // the same thing.
            26 -> return (p1 as Int) / 2
            27 -> return (p1 as Int) / 2
            // This case and else both return the argument unchanged once it passes the String
            // cast, and null throws here.
            28 -> return p1 as String
            else -> return p1 as String

        }

        // Reached only by the cases that do not return, which are 0, 14, 15, 18 and 21 to 25, and
        // all of them give Unit.
        return Unit
    }
}
