/*
 * Shows the cancellation credit offer page and links it to OfferCreditViewModel. The view model's
 * state is collected as Compose state and read on every recomposition. Events from the model's
 * event stream are turned into calls on the navigation callbacks. The back button, the bottom
 * sheet's dismiss and proceed actions, and the error dialog's dismiss each go through
 * OfferCreditIntentAction with their own integer code. The page content sends its intents straight
 * to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit

import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditBottomSheet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.event.OfferCreditEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * The caller supplies all navigation as lambdas, so this composable never touches a navigation
 * controller itself.
 */
@Composable
internal fun OfferCreditScreen(
  navigateBack: () -> Unit,
  navigateTo: (ScreenRoute?) -> Unit,
  navigateToSubscription: () -> Unit,
  model: OfferCreditViewModel,
) {
  // Holding the State object rather than its value lets the event handler below read the newest
  // state when an event arrives, not the state from the first composition.
  val state = model.state.collectAsState()
  model.event.launchEffectEvent { event ->
    when (event) {
      OfferCreditEvent.NavigateBack -> navigateBack()
      OfferCreditEvent.NavigateToSubscription -> navigateToSubscription()
      // The subscription key comes from the screen's args in the current state, because this event
      // carries no data.
      OfferCreditEvent.NavigateToSmartSurvey ->
        navigateTo(SubscriptionCancelReasonRoute(state.value.args.subscriptionKey))

      is OfferCreditEvent.NavigateToLosingPerks ->
        navigateTo(
          LosingPerksRoute(
            event.reason,
            event.reasonDescription,
            event.teamKey,
            event.subscriptionKey,
          )
        )
    }
  }
  // The page is tagged with the cancellation credit offer screen name, and the back button in its
  // top bar goes through the same intent path as the sheet actions.
  AppPage(
    screenName = ScreenName.CancellationCreditOffer(),
    topBarContent = {
      BackIconButton(onClick = { OfferCreditIntentAction(model, 3).invoke() }, enabled = true, tint = Color.Black, modifier = Modifier)
    },
  ) {
    OfferCreditContent(state.value, model::onProceedIntent)
  }
  // The coupon and its amount are both optional, so orEmpty provides the fallback value that the
  // sheet needs as a non-null Int.
  val creditAmount = state.value.coupon?.amountOff.orEmpty()
  val subscriptionName = state.value.subscriptionDetail?.name.orEmpty()
  // The sheet is always composed here, but it only shows itself when isClaimModalVisible is true
  // in the state.
  OfferCreditBottomSheet(
    onDismiss = { OfferCreditIntentAction(model, 0).invoke() },
    onProceed = { OfferCreditIntentAction(model, 1).invoke() },
    creditAmount = creditAmount,
    name = subscriptionName,
    tintColor =
      if (state.value.args.willExpireCredits) {
        // The palette is chosen by whether the args mark the credits as due to expire.
        APColor.paletteZ0
      } else {
        APColor.paletteQ0
      },
    isClaimModalVisible = state.value.isClaimModalVisible,
  )
  // The error from the state goes to the dialog together with a fixed view name string.
  ErrorDialog(
    state.value.error,
    "CancellationCreditOfferView",
    onDismiss = { OfferCreditIntentAction(model, 2).invoke() },
  )
}
