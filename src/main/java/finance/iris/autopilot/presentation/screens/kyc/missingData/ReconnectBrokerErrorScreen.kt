package finance.iris.autopilot.presentation.screens.kyc.missingData

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppTopBar
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.kyc.missingData.event.MissingkycDataEvent
import finance.iris.autopilot.presentation.screens.kyc.missingData.intent.MissingKycDataIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openExternalApp

@Composable
fun ReconnectBrokerErrorScreen(
  model: MissingKycDataViewModel,
  navigateBack: () -> Unit,
  navigateToReConnectBroker: (BrokerName) -> Unit
) {
    val state = model.state.collectAsState()
    val context = LocalContext.current
    model.event.launchEffectEvent { event ->
        when (event) {
            MissingkycDataEvent.PressedBack -> navigateBack()
            is MissingkycDataEvent.PressedGoToMyBroker -> context.openExternalApp(event.brokerName.urlAPI, null)
            is MissingkycDataEvent.NavigateToReConnectBroker -> navigateToReConnectBroker.invoke(event.brokerName)
        }
    }

    ErrorDialog(
        error = state.value.errorMessage,
        screenName = "KYCReconnectBrokerView",
        onDismiss = { model.onProceedIntent(MissingKycDataIntent.DismissError) },
    )
    AppPage(
        screenName = ScreenName.KycReconnectBroker(),
        topBarContent = { AppTopBar(onBack = navigateBack) },
    ) {
        val stateValue = state.value.brokerUIState
        // The body stays empty until brokerUIState is non-null; only the top bar shows before
        // that.
        stateValue?.let { uiState ->
            ReconnectBrokerErrorScreen(
                brokerInfoUIState = uiState,
                onPressedContinue = { model.onProceedIntent(MissingKycDataIntent.PressedGoToMyBroker) },
                onPressedRemindMeLater = { model.onProceedIntent(MissingKycDataIntent.PressedBack) }
            )
        }
    }
}
