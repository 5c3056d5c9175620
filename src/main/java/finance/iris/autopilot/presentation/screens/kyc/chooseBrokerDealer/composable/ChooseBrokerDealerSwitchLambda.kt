/*
 * Groups many unrelated one-argument callbacks in one class, and the constructor's variant picks
 * the branch each invoke runs. The branches return constants or scaled integers, set semantics
 * content types, draw on a canvas, create a view model, pull out ids and names, or build
 * AnimatedContent transforms. The transform branches pass new instances of this class with other
 * variant numbers, plus LambdaCaseDispatcher, CancelScreenLambda and IdentifyMismatchComposables
 * instances, as integer callbacks. Renumbering a variant therefore changes behaviour elsewhere.
 * Any variant outside 0 to 28 negates its Int argument.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.unit.IntOffset
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.infrastructure.otherServices.function.LambdaCaseDispatcher
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.IdentifyMismatchComposables
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancelScreenLambda
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.StateCancellationScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.UserCancelReason
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.UserCancelReason as CancelReason

/**
 * Single-argument lambdas shared by several screens; [variant] selects which one runs.
 */
class ChooseBrokerDealerSwitchLambda(val variant: Int) : Function1<Any?, Any?> {

   override fun invoke(p0: Any?): Any? {
      when (variant) {
         0 -> return "Which Brokerage?"
         // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
         1 -> return (p0 as Int) / 2
         // This is an exact, case-sensitive match, so "other" gives false.
         2 -> return (p0 as String) == "Other"
         3 -> return (p0 as Int) / 2
         4 -> {
            (p0 as SemanticsPropertyReceiver).contentType = ContentType.Companion.d
            return Unit
         }
         5 -> return -(p0 as Int)
         6 -> return Unit
         7 -> return Unit
         8 -> {
            val scope = p0 as AnimatedContentTransitionScope<*>
            val transform: ContentTransform
            // When scope.b() is true, the enter uses LambdaCaseDispatcher(3) and the exit uses
            // variant 9. Otherwise the enter uses variant 10 and the exit uses
            // LambdaCaseDispatcher(3). Variants 9 and 10 both negate, so 80 becomes -80. Both
            // sides use 300 ms fades with the same easing.
            if (scope.b() as Boolean) {
               val easing = EasingKt.d
               transform = AnimatedContentKt.e(
                  fadeIn(tween(300, easing = easing)) +
                     EnterExitTransitionKt.n(tween<IntOffset>(300, easing = EasingFunctionsKt.b), LambdaCaseDispatcher(3)),
                  fadeOut(tween(300, easing = easing)) +
                     EnterExitTransitionKt.r(tween<IntOffset>(300, easing = EasingFunctionsKt.a), ChooseBrokerDealerSwitchLambda(9))
               )
            } else {
               val easing = EasingKt.d
               transform = AnimatedContentKt.e(
                  fadeIn(tween(300, easing = easing)) +
                     EnterExitTransitionKt.n(tween<IntOffset>(300, easing = EasingFunctionsKt.b), ChooseBrokerDealerSwitchLambda(10)),
                  fadeOut(tween(300, easing = easing)) +
                     EnterExitTransitionKt.r(tween<IntOffset>(300, easing = EasingFunctionsKt.a), LambdaCaseDispatcher(3))
               )
            }
            return transform
         }
         9 -> return -(p0 as Int)
         10 -> return -(p0 as Int)
         11 -> {
            val message = p0 as String
            // Logs under the VerifyIdentityPage tag with the message placed after "error : ".
            logE("VerifyIdentityPage", "error : $message")
            return Unit
         }
         12 -> return Unit
         13 -> {
            (p0 as SemanticsPropertyReceiver).contentType = ContentType.Companion.v
            return Unit
         }
         14 -> {
            (p0 as SemanticsPropertyReceiver).contentType = ContentType.Companion.w
            return Unit
         }
         15 -> {
            (p0 as SemanticsPropertyReceiver).contentType = ContentType.Companion.B
            return Unit
         }
         16 -> {
            val factory = p0 as KycPersonalDetailsViewModel.Factory
            // A new UpdatePersonalDetailsRoute is built on every call, so each created view model
            // gets its own route instance.
            return factory.create(UpdatePersonalDetailsRoute())
         }
         17 -> {
            (p0 as SemanticsPropertyReceiver).contentType = ContentType.Companion.K
            return Unit
         }
         18 -> {
            val canvas = p0 as DrawScope
            // Variants 18 and 19 build the same path and differ only in stroke colour. On a 100 by
            // 60 canvas, the first point is (100, 1.5). The six-value call then gets 40 (100 -
            // 60), 0, about 133.3 (100/3 + 100), 60, 0 and 58.5 (60 - 1.5).
            val playIconPath = Path()
            playIconPath.a(canvas.size.width, 1.5F)
            val endY = canvas.size.height - 1.5F
            val controlX = canvas.size.width - canvas.size.width * 0.6F
            val width = canvas.size.width
            playIconPath.b(controlX, 0.0F, canvas.size.width / 3 + width, canvas.size.height, 0.0F, endY)
            canvas.drawPath(playIconPath, Color.Black, style = Stroke(width = 5.0F))
            return Unit
         }
         19 -> {
            val canvas = p0 as DrawScope
            val playIconPath = Path()
            playIconPath.a(canvas.size.width, 1.5F)
            val endY = canvas.size.height - 1.5F
            val controlX = canvas.size.width - canvas.size.width * 0.6F
            val width = canvas.size.width
            playIconPath.b(controlX, 0.0F, canvas.size.width / 3 + width, canvas.size.height, 0.0F, endY)
            canvas.drawPath(playIconPath, Color(0xFF434141), style = Stroke(width = 5.0F))
            return Unit
         }
         20 -> {
            val canvas = p0 as DrawScope
            canvas.r1(Color.Black, DrawScope.h1(canvas.size, Offset.Zero), Fill, DrawScope.Companion.b)
            return Unit
         }
         // Delegates to PortfolioDetailsViewModel.resolveImageUrl; an argument that is not an
         // AllocationHistoryItem throws ClassCastException at the cast.
         21 -> return PortfolioDetailsViewModel.resolveImageUrl(p0 as AllocationHistoryItem)
         22 -> {
            val scope = p0 as AnimatedContentTransitionScope<*>
            // When scope.b() is true, the enter is a 300 ms fade plus a 400 ms tween driven by
            // variant 23, which quarters its input, and the exit is a 200 ms fade alone. Otherwise
            // the enter waits 100 ms and fades over 500 ms, with a spring (damping 0.5, stiffness
            // 400) driven by variant 24, and the exit adds variant 25. Both results are combined
            // with AnimatedContentKt.d(1, IdentifyMismatchComposables(22)).
            return with(scope) {
               (if (scope.b() as Boolean)
                  AnimatedContentKt.e(
                     fadeIn(tween(300)) +
                        EnterExitTransitionKt.p(tween<IntOffset>(400, easing = EasingKt.a), ChooseBrokerDealerSwitchLambda(23)),
                     fadeOut(tween(200))
                  )
               else
                  AnimatedContentKt.e(
                     fadeIn(tween(500, 100)) +
                        EnterExitTransitionKt.p(spring<IntOffset>(0.5F, 400.0F), ChooseBrokerDealerSwitchLambda(24)),
                     fadeOut(tween(200)) +
                        EnterExitTransitionKt.t(tween<IntOffset>(200), ChooseBrokerDealerSwitchLambda(25))
                  )) using AnimatedContentKt.d(1, IdentifyMismatchComposables(22))
            }
         }
         23 -> return (p0 as Int) / 4
         // Negation happens before division, so 80 gives -10 and 7 gives 0 because the division
         // truncates.
         24 -> return -(p0 as Int) / 8
         25 -> return (p0 as Int) / 8
         26 -> return (p0 as PaymentMethod).id
         // Returns the enum constant's declared name, so renaming a constant changes the returned
         // string.
         27 -> return (p0 as CancelReason).name
         28 -> {
            val scope = p0 as AnimatedContentTransitionScope<*>
            // Compares the StateCancellationScreen values from scope.b() and scope.f() with
            // compareTo. When the first is greater, LambdaCaseDispatcher(3) drives the enter and
            // variant 29 drives the exit; variant 29 falls to the else branch and negates.
            // Otherwise CancelScreenLambda(0) drives the enter and LambdaCaseDispatcher(3) the
            // exit. Every side adds a default fade.
            return with(scope) {
               (if ((scope.b() as StateCancellationScreen).compareTo(scope.f() as StateCancellationScreen) > 0)
                  AnimatedContentKt.e(
                     EnterExitTransitionKt.o(LambdaCaseDispatcher(3)) + fadeIn(),
                     EnterExitTransitionKt.s(ChooseBrokerDealerSwitchLambda(29)) + fadeOut()
                  )
               else
                  AnimatedContentKt.e(
                     EnterExitTransitionKt.o(CancelScreenLambda(0)) + fadeIn(),
                     EnterExitTransitionKt.s(LambdaCaseDispatcher(3)) + fadeOut()
                  )) using AnimatedContentKt.d(2, null)
            }
         }
         else -> return -(p0 as Int)
      }
   }
}
