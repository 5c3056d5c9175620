package finance.iris.autopilot.presentation.screens.kyc.missingData

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppTopBar
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.modifiers.composableLifecycle
import finance.iris.autopilot.presentation.screens.kyc.missingData.event.MissingkycDataEvent
import finance.iris.autopilot.presentation.screens.kyc.missingData.intent.MissingKycDataIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.openExternalApp
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.delay

@Composable
fun MissingKycDataScreen(model: MissingKycDataViewModel, navigateBack: () -> Unit) {
    val state = model.state.collectAsState()
    val riaStatusState = model.riaStatusDelegate.collectAsState()
    val context = LocalContext.current
    // Only back and go-to-broker events act here; any other event is ignored on this screen.
    model.event.launchEffectEvent { event ->
        when (event) {
            MissingkycDataEvent.PressedBack -> navigateBack()
            is MissingkycDataEvent.PressedGoToMyBroker -> {
                context.openExternalApp(event.brokerName.urlAPI, null)
            }
            else -> {}
        }
    }
    // The proceed button is enabled only after a short delay
    LaunchedEffect(Unit) {
        // 6000 ms is six seconds. The effect is keyed on Unit, so it runs once each time the
        // screen enters composition. If the screen leaves composition before then, the coroutine
        // is cancelled and EnabledButton is never sent.
        delay(6000)
        model.onProceedIntent(MissingKycDataIntent.EnabledButton)
    }

    // Asks the model for the RIA KYC status through the lifecycle hook, which feeds
    // riaStatusDelegate below.
    composableLifecycle(null) { _, _ ->
        model.onIntentRiaKycStatus()
    }

    // Dismissing sends OnConsumeError so the model can clear errorMessage.
    ErrorDialog(
        error = state.value.errorMessage,
        screenName = "KYCMissingBrokerDataView",
        onDismiss = { model.onProceedIntent(MissingKycDataIntent.DismissError) },
    )

    AppPage(
        screenName = ScreenName.KycMissingBrokerData(),
        topBarContent = { AppTopBar(onBack = navigateBack) },
    ) {
        val stateValue = state.value
        // This overload takes plain values and callbacks; all model access stays in this wrapper.
        MissingKycDataScreen(
            brokerName = stateValue.brokerName,
            enabled = stateValue.enabledButton,
            riaStatus = riaStatusState.value,
            onProceedButtonClicked = { model.onProceedIntent(MissingKycDataIntent.PressButton) },
            onViewLegalPolicyClicked = { model.onProceedIntent(MissingKycDataIntent.PressedViewPolicy) },
        )
    }
}
