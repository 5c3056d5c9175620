/*
 * Renders the payment detail page from the view model's state and passes its back-navigation event
 * to the caller. The collected state drives both the page content and the loading overlay. Back
 * navigation reaches onBackPressed from the top bar handler or from the view model's event.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.screens.profile.account.payment.event.DetailPaymentUiEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PaymentDetailScreen(
    viewModel: PaymentDetailViewModel,
    onBackPressed: () -> Unit
) {
    val state by viewModel.state.collectAsState()

    launchEffectEvent(viewModel.event) { event ->
        when (event) {
            // A NavigateBack from the view model calls the same onBackPressed the top bar uses.
            DetailPaymentUiEvent.NavigateBack -> onBackPressed()
        }
    }

    AppPage(
        screenName = ScreenName.PaymentDetail(),
        topBarContent = {
            KeyboardAwareBackHandler(onBack = onBackPressed)
        },
    ) {
        PaymentDetailContent(state = state)
    }

    // Reads isLoading from the same collected state as the content, so it shows and hides with
    // each emission.
    FullScreenLoadingIndicator(isLoading = state.isLoading)
}
