/*
 * Renders the paywall screen from PaywallViewModel state and handles the model's one-off events.
 * State flows down: the collected state drives an error dialog, the page body, a rewards overlay
 * and two bottom sheets. User actions flow back up as PaywallUiIntent values passed to
 * model.onProceedIntent. Events from model.event become navigation callbacks, an error toast, or a
 * Stripe PaymentSheet shown with a setup intent, whose result returns to
 * model.onPaymentSheetResult.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag

import com.stripe.android.paymentsheet.PaymentSheet

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.ShareableCongratsRoute
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.AUMFeeBottomSheet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.Cancel7DayFullRefundBottomSheet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentV3
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.rewardsContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.event.PaywallUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PaywallView(
    model: PaywallViewModel,
    onNavigateHome: (PricingFlowSource) -> Unit,
    onBackPressed: () -> Unit,
    onNavigateTo:
        (
        ScreenRoute,
        removeLast: Boolean
    ) -> Unit,
    onNavigateToPremium: (Int,PricingFlowSource,Boolean) ->Unit,

    ) {

    val state = model.state.collectAsState()
    val toastConfig = LocalToastState.current

    val appResources = LocalResources.current


    // Only the builder is remembered, so the result callback bound to this model is created once;
    // build() is still called on every recomposition.
    val paymentSheet =
        remember { PaymentSheet.Builder(model::onPaymentSheetResult) }.build()

    // Wrapping the secret in rememberUpdatedState lets the event lambda read the latest client
    // secret at the moment an event is handled, not a value captured when the lambda was created.
    val clientSecret = rememberUpdatedState(state.value.paymentMethodState.clientSecret)

    // Each emitted event is mapped to exactly one reaction; navigation goes through the callbacks
    // passed in by the caller, so this view never touches the nav controller itself.
    model.event.launchEffectEvent {


        when (it) {

            PaywallUiEvent.Continue -> {
                // Passes true for removeLast, the same flag used for the KYC route below.
                onNavigateTo(
                    ShareableCongratsRoute,
                    true
                )
            }

            is PaywallUiEvent.NavigateToHome -> {

                onNavigateHome(it.source)
            }

            PaywallUiEvent.OnBackPressed -> {

                logE("PaywallView","before  OnBackPressed sadasd")

                onBackPressed()
            }

            PaywallUiEvent.OpenPaymentWithoutCard -> {


                // The setup intent client secret is not written to the log
                logE("OpenPaymentWithoutCard", "OpenPaymentWithoutCard")
                // The sheet's outcome is delivered to model.onPaymentSheetResult through the
                // remembered builder, so the model decides what follows, such as emitting
                // PaymentFailed.
                paymentSheet.presentWithSetupIntent(
                    clientSecret.value.orEmpty(),
                    model.paymentSheetConfiguration()
                )

            }

            PaywallUiEvent.PaymentFailed -> {
                // Strings come from the resources captured during composition, because this
                // handler is not a composable scope where stringResource could be used.
                val tryAgainText = appResources.getString(R.string.lbl_error_retry_card)
                val paymentFailedText = appResources.getString(R.string.lbl_payment_failed)

                // Writing to the shared toast state is what makes the error toast appear.
                toastConfig.value = ToastConfig(
                    title = paymentFailedText,
                    subtitle = tryAgainText,
                    toastStyle = ToastStyle.ERROR,
                )
            }

            PaywallUiEvent.NavigateToKyc -> {
                onNavigateTo(
                    WelcomeKycAndRiaRoute,
                    true
                )
            }

            is PaywallUiEvent.NavigateToPremium -> {
                onNavigateToPremium(
                    it.teamKey,
                    it.source,
                    it.isAnnual
                )
            }
        }
    }

    // The dialog stays up while the error is non-null; dismissing it sends DismissErrorDialog to
    // the model. The remember(model) wrapper keeps the lambda the same object across
    // recompositions.
    state.value.error?.let {

        ErrorDialog(
            error = it,
            screenName = "PaywallView",
            onDismiss = remember(model) { { model.onProceedIntent(PaywallUiIntent.DismissErrorDialog) } }
        )
    }

    BackHandler(enabled = false,onBackPressed)
    AppPage(

        modifier = Modifier
            .testTag("PaywallView"),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        containerColor = APColor.paletteP,
        bodyContent = {

            PaywallContentV3(
                model,
                onNavigateTo
            )

        }
    )


    // The rewards overlay is composed only once a team challenge result exists, and it uses the
    // current price container from pricing state.
    state.value.teamChallengeState.result?.let {

        rewardsContent(

            rewardsState = state.value.rewardsState,
            paywallChallenge = it,
            onProceedIntent = model::onProceedIntent,
            ui = state.value.pricingState.getPriceContainer()

        )
    }

    // Visibility comes from processState. Both proceed and dismiss send HideAUMBottomSheet, so
    // either action only closes the sheet.
    AUMFeeBottomSheet(
        isVisible = state.value.processState.isAumBottomSheetVisible,
        challenge = state.value.teamChallengeState.result,

        onProceed = remember(model) { { model.onProceedIntent(PaywallUiIntent.HideAUMBottomSheet) } },
        onDismiss = remember(model) { { model.onProceedIntent(PaywallUiIntent.HideAUMBottomSheet) } },
    )

    // The subscribe option appears only when pricingState.isPaid() is true. The interval text
    // falls back to empty when there is no price container.
    Cancel7DayFullRefundBottomSheet(
        isVisible = state.value.processState.isCancel7DayRefundBottomSheetVisible,
        showSubscribe = state.value.pricingState.isPaid(),
        copy = state.value.uiConfigState.refundGuaranteeCopy,
        intervalDisplay = state.value.pricingState.getPriceContainer()?.displayInterval.orEmpty(),
        onDismiss = remember(model) { { model.onProceedIntent(PaywallUiIntent.HideCancel7DayFullRefundBottomSheet) } },
        onProceed = remember(model) {
            {
                // Tags the subscribe press with the REFUND_MODAL_SUBSCRIBE source, so the model
                // can tell it came from this sheet rather than the main paywall button.
                model.onProceedIntent(
                    PaywallUiIntent.OnSubscribeButtonPressed(TappedPaywallSubscribeButtonEvent.Source.REFUND_MODAL_SUBSCRIBE),
                )
            }
        }
    )


}
