/*
 * Implements one two-argument callback whose body is chosen by the integer kind fixed at
 * construction, with capture supplying the object that body works on. Most kinds treat the first
 * argument as a Composer and draw a screen, card, chip or text from the captured model. Kinds 15
 * and 17 are comparators that return an Int. Kind 7 reacts to a lifecycle event, and kinds 12 and
 * 13 forward their arguments to coroutine helpers. The class holds no state beyond its two
 * read-only properties, and every call casts capture and the arguments again, so a kind paired
 * with the wrong capture type fails with ClassCastException at call time.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.a_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.navigation3.scene.SinglePaneScene

import com.stripe.android.core.model.Country
import com.stripe.android.model.PaymentMethod

import finance.iris.autopilot.R
import finance.iris.autopilot.common.DoubleKt
import finance.iris.autopilot.common.ValidationNullKt
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange
import finance.iris.autopilot.domain.full.models.subscription.OffBoarding
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.composable.OnboardingBrokerageStepKt
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingCreateBrokeragePage
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditDetailsCallbacks
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionScreenKt
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel
import finance.iris.autopilot.presentation.screens.profile.account.security.composable.SecurityManagerContentKt
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.PortfolioRectangleCardKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable.SubscriptionDetailHeaderKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditCallbacks
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.HybridPricingContentCardKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel
import finance.iris.autopilot.presentation.screens.profile.floatingButton.DeveloperModeFloatingButtonKt
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.journey.composable.UserJourneyContentKt
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewKt
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptScreenKt
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

import java.text.Collator

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt

/**
 * Two-argument function whose behaviour is selected by [kind]; [capture] holds the value
 * the selected body works on.
 */
class PortfolioDetailComposeLambda (val capture: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

  // The middle argument is not used; only [kind] selects the body.
  constructor(capture: Any?, ignored: Int, kind: Int) : this(capture, kind)

  /**
   * The meaning of p1 and p2 depends on kind. For most kinds they are a Composer and an Int flag
   * word; kinds 15 and 17 take the two values being compared, and kind 7 reads only p2 as a
   * lifecycle event. The return value is Unit for the UI and event kinds, an Int for the
   * comparators, and the helper's own result for kinds 12 and 13.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val recent = capture as AllocationHistoryUiState
        val composer = p1 as Composer
        val changed = p2 as Int
        // The flag word is split into its lowest bit and a test of whether its two lowest bits
        // equal 2. For example, changed = 2 gives 0 and false, while changed = 3 gives 1 and true;
        // the draw branch runs only when this call returns true.
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          val recentCount = recent.recentCount
          // recentCount is passed twice, once inside the format-argument array and once as the
          // last argument, so the chip text is built from the same count in both places.
          val message = StringResources_androidKt.b(R.plurals.lbl_n_trades_in_the_last_month,
              arrayOf<Any>(recentCount), composer, recentCount)
          // The chip gets Modifier passed through OffsetKt.d with 0 and 2 as its numeric
          // arguments, the message built above, and the ic_active drawable.
          ReviewPortfolioPilotKt.ActiveStatusChip(OffsetKt.d(Modifier, 0.0F, 2f, 1), message, composer,
              R.drawable.ic_active, 48)
        } else  {
          composer.I()
        }
        return Unit
      }

      1 -> {
        val viewModel = capture as EditProfileViewModel
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          val instanceChanged = composer.C(viewModel)
          var onBack = composer.A()
          // Create and remember the back callback on first use or when the view model changes.
          if (instanceChanged || onBack === Composer.Companion.b) {
            onBack = EditDetailsCallbacks(viewModel, 2)
            composer.s(onBack)
          }
          // The remembered value is cast to a no-argument function, so EditDetailsCallbacks must
          // be callable that way or this cast throws ClassCastException.
          KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(onBack as () -> Unit, composer, 0)
        } else  {
          composer.I()
        }
        return Unit
      }

      2 -> {
        val viewModel = capture as ReferralAttributionViewModel
        val composer = p1 as Composer
        // p2 is not read in this kind; the composable gets the view model, the composer and the
        // value RecomposeScopeImplKt.a returns for 1.
        ReferralAttributionScreenKt.ReferralAttributionScreen(viewModel, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }

      3 -> {
        val delegate = capture as BiometricSecurityDelegate
        val composer = p1 as Composer
        // As in kind 2, only capture and the composer are used, and the third argument comes from
        // RecomposeScopeImplKt.a(1).
        SecurityManagerContentKt.SecurityManagerContent(delegate, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }

      4 -> {
        val viewModel = capture as OfferCreditViewModel
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          val instanceChanged = composer.C(viewModel)
          var onBack = composer.A()
          // Create and remember the back callback on first use or when the view model changes.
          if (instanceChanged || onBack === Composer.Companion.b) {
            onBack = OfferCreditCallbacks(viewModel, 3)
            composer.s(onBack)
          }
          // Same remembered-callback pattern as kind 1, but built from OfferCreditCallbacks. Its
          // cast to () -> Unit has the same requirement.
          KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(onBack as () -> Unit, composer, 0)
        } else  {
          composer.I()
        }
        return Unit
      }

      5 -> {
        val scope = capture as BoxScope
        val composer = p1 as Composer
        // Unlike the other forwarding kinds, this one passes 7 rather than 1 to
        // RecomposeScopeImplKt.a. The captured BoxScope is handed on as the receiver scope of the
        // content.
        HybridPricingContentCardKt.HybridPricingBoxContent(scope, composer, RecomposeScopeImplKt.a(7))
        return Unit
      }

      6 -> {
        val state = capture as OffboardingStatsState
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          val title = StringResources_androidKt.d(composer, R.string.autopilot)
          val result: OffBoarding? = state.result
          // result can be null. The safe call then yields null for totalAUM, which goes to orEmpty
          // before formatWithSuffix builds the card's main value.
          val value = DoubleKt.formatWithSuffix(ValidationNullKt.orEmpty(result?.totalAUM))
          val subtitle = StringResources_androidKt.d(composer, R.string.lbl_total_being_piloted)
          // The card's Modifier is built in two steps, first with 0.48F through SizeKt.f and then
          // with 124f through SizeKt.h, before it reaches PortfolioRectangleCard.
          val modifier = SizeKt.f(Modifier, 0.48F)
          PortfolioRectangleCardKt.PortfolioRectangleCard(title, value, subtitle, SizeKt.h(modifier, 124f), null,
              null, composer, 3072, 48)
        } else  {
          composer.I()
        }
        return Unit
      }

      7 -> {
        val viewModel = capture as NotificationsAndPromptViewModel
        // p1 is not read here; p2 must be a Lifecycle.Event, or the cast throws.
        val event = p2 as Lifecycle.Event
        when (event) {
          Lifecycle.Event.ON_RESUME -> {
            // Only ON_RESUME sends an intent, a notification-permission response built with false.
            // Every other event falls through to the empty branch and the call just returns Unit.
            viewModel.onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(false))
          }

          else -> {
          }
        }
        return Unit
      }

      8 -> {
        val delegate = capture as UserJourneyDelegate
        val composer = p1 as Composer
        // p2 is ignored; the user journey content is drawn from the captured delegate alone.
        UserJourneyContentKt.UserJourneyContent(delegate, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }

      9 -> {
        val viewModel = capture as ProfileViewModel
        val composer = p1 as Composer
        // The profile view gets only the captured view model and the composer.
        ProfileViewKt.ProfileView(viewModel, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }

      10 -> {
        val viewModel = capture as ReviewPromptViewModel
        val composer = p1 as Composer
        // The review prompt screen gets only the captured view model and the composer.
        ReviewPromptScreenKt.ReviewPromptScreen(viewModel, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }

      11 -> {
        val item = capture as OrderItemUi
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          // orderIndex is scaled by 100 and truncated by toInt before "%" is joined to it, so
          // 0.375 becomes 37.5 and then 37, giving a 37% label rather than 38.
          val percent = a_2.f((item.orderIndex * 100).toInt(), "%")
          val horizontalAlignment = Alignment.Companion.p
          // The measure policy is built with Arrangement.Top, so the percentage line and the
          // amount line below stack from the top of the column.
          val measurePolicy = ColumnKt.a(Arrangement.Top, horizontalAlignment, composer, 48)
          val compositeKeyHash = composer.n().hashCode()
          val localMap = composer.p()
          val modifier = ComposedModifierKt.c(composer, Modifier)
          val nodeFactory = ComposeUiNode.Companion.b
          // When composer.k() returns null, ComposablesKt.c() runs and the explicit throw stops
          // the block, so node setup never continues without that value.
          if (composer.k() == null) {
            ComposablesKt.c()
            throw NullPointerException()
          }
          composer.F()
          // Which of H(nodeFactory) or q() runs depends on composer.g(); both paths then reach the
          // same five Updater calls.
          if (composer.g()) {
            composer.H(nodeFactory)
          } else  {
            composer.q()
          }
          // The Updater calls pass the measure policy, the local map, the key hash, a fourth entry
          // with no value, and the modifier, each paired with its own ComposeUiNode companion
          // member, between F() above and t() below.
          Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g)
          Updater.d(composer, localMap, ComposeUiNode.Companion.f)
          Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j)
          Updater.c(composer, ComposeUiNode.Companion.k)
          Updater.d(composer, modifier, ComposeUiNode.Companion.d)
          val columnScope = ColumnScopeInstance
          val percentStyle = APFont.orderPercentStyle
          val fontWeight = FontWeight.Bold
          TextKt.c(percent, PaddingKt.j(Modifier, 0.0F, 0.0F, 0.0F, 6f, 7), 0L, 0L, fontWeight, 0L, null, null, 0L,
              0, false, 0, 0, null, percentStyle, composer, 1572912, 12582912, 131004)
          // The amount is formatted through the default-argument form of localizedCurrencyString
          // and drawn in the order amount color and style under the bold percentage.
          val amount = DoubleKt.`localizedCurrencyString$default`(item.transactionAmount, 0, false, 3, null)
          TextKt.c(amount, null, APColor.orderAmountColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              APFont.orderAmountStyle, composer, 384, 12582912, 131066)
          composer.t()
        } else  {
          composer.I()
        }
        return Unit
      }

      // The captured collector, an Int and a context element are forwarded unchanged, and whatever
      // the helper returns is returned.
      12 -> return SafeCollector_commonKt.a(capture as SafeCollector<*>, p1 as Int, p2 as CoroutineContext.Element)
      // p1 is passed through untyped and p2 is cast to a nullable Throwable, so a null second
      // argument is accepted here.
      13 -> return FutureKt.c(capture as CompletableDeferred<Any?>, p1, p2 as Throwable?)
      14 -> {
        val scope = capture as RowScope
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          val modifier = scope.b(Modifier, Alignment.Companion.l)
          // The box's Modifier combines 24f, the padding_medium dimension resource and the
          // scope-adjusted modifier built above; the box has no content of its own.
          BoxKt.a(SizeKt.r(24f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), modifier),
              composer, 0)
        } else  {
          composer.I()
        }
        return Unit
      }

      15 -> {
        val collator = capture as Collator
        val country = p1 as Country
        val otherCountry = p2 as Country
        // Countries are ordered by their names under the captured Collator's locale rules. Two
        // countries whose names the collator treats as equal compare as 0.
        return collator.compare(country.name, otherCountry.name)
      }

      16 -> {
        val subscriptionDetails = capture as SubscriptionDetail
        val composer = p1 as Composer
        SubscriptionDetailHeaderKt.SubscriptionDetailHeader(subscriptionDetails, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }

      17 -> {
        // Orders the payment method matching the captured one first.
        val selected = capture as PaymentMethod
        val first = p1 as PaymentMethod
        val second = p2 as PaymentMethod
        var order = 0
        // Only the a property is compared. A pair in which neither item matches the selected
        // method returns 0 and keeps its relative order in a stable sort.
        if (first.a == selected.a) {
          order = -1
        } else if (second.a == selected.a) {
          order = 1
        }
        return order
      }

      18 -> {
        val range = capture as MonetaryRange
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          // formatRange may return null; orEmpty turns that into a non-null String, so the Text
          // call always gets text, drawn white in normal weight with the range style.
          TextKt.c(MonetaryRange.formatRange(range).orEmpty(), null, Color.White, 0L, FontWeight.Normal, 0L, null, null, 0L,
              0, false, 0, 0, null, APFont.rangeTextStyle, composer, 1573248, 12582912, 131002)
        } else  {
          composer.I()
        }
        return Unit
      }

      19 -> {
        val scene = capture as SinglePaneScene
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.r(changed and 1, (changed and 3) != 2)) {
          val opaqueKey = ComposerKt.a
          // Drawing is handed to scene.b, which is called with the composer and 0 when the flag
          // check passes.
          scene.b.a(composer, 0)
        } else  {
          composer.I()
        }
        return Unit
      }

      20 -> {
        val pageState = capture as OnboardingCreateBrokeragePage
        val composer = p1 as Composer
        // The onboarding step is drawn from the captured page state; p2 is not read.
        OnboardingBrokerageStepKt.OnboardingBrokerageStep(pageState, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }

      else -> {
        // Every kind outside 0 to 20, negative values included, lands here, so capture must be a
        // Navigator for any such kind or the cast throws.
        val navigator = capture as Navigator
        val composer = p1 as Composer
        DeveloperModeFloatingButtonKt.DeveloperModeFloatingButton(navigator, composer, RecomposeScopeImplKt.a(1))
        return Unit
      }
    }
  }
}
