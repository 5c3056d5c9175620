/*
 * Shows the screen telling the user that their broker lacks data needed for KYC, and connects it
 * to MissingKycDataViewModel. The view model's state and riaStatusDelegate are collected as
 * Compose state and passed down. One-shot events from model.event become navigation or the opening
 * of the broker's app. Every button press is sent back to the model as a MissingKycDataIntent
 * through onProceedIntent. The proceed button's flag comes from state, and this screen sends
 * EnabledButton either after a fixed wait or when the screen pauses. The stateful overload does
 * this wiring, and the stateless overload turns the broker into strings.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.modifiers.ComposableLifecycle
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.missingData.composable.ErrorConnectionBrokerBody
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.presentation.screens.kyc.missingData.event.MissingkycDataEvent
import finance.iris.autopilot.presentation.screens.kyc.missingData.intent.MissingKycDataIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.openExternalApp
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.delay

@Composable
fun MissingKycDataScreen(model: MissingKycDataViewModel, navigateBack: () -> Unit) {
    // collectAsState makes this composable recompose whenever the view model publishes a new
    // state.
    val state = model.state.collectAsState()
    val riaStatusState = model.riaStatusDelegate.collectAsState()
    val context = LocalContext.current
    // Only the back and go-to-broker events act here, and the else branch silently drops any other
    // event, such as NavigateToReConnectBroker.
    model.event.launchEffectEvent { event ->
        when (event) {
            MissingkycDataEvent.PressedBack -> navigateBack()
            is MissingkycDataEvent.PressedGoToMyBroker -> {
                // Opens the broker's urlAPI outside this app, which pauses the screen and so
                // triggers the lifecycle handler below.
                context.openExternalApp(event.brokerName.urlAPI, null)
            }
            else -> {}
        }
    }
    // The proceed button is enabled only after a short delay
    LaunchedEffect(Unit) {
        // 6000 ms is six seconds; LaunchedEffect(Unit) runs once when the screen enters
        // composition, and the wait is cancelled if the screen leaves before it ends.
        delay(6000)
        model.onProceedIntent(MissingKycDataIntent.EnabledButton)
    }

    // Leaving the screen (for the broker's app) also enables the proceed button.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) model.onProceedIntent(MissingKycDataIntent.EnabledButton)
    }

    // The dialog is driven by errorMessage in state, and dismissing it sends DismissError so the
    // model can clear it.
    ErrorDialog(
        error = state.value.errorMessage,
        screenName = "KYCMissingBrokerDataView",
        onDismiss = { model.onProceedIntent(MissingKycDataIntent.DismissError) },
    )

    // The top bar's back button calls navigateBack directly rather than going through the model's
    // PressedBack event.
    AppPage(
        screenName = ScreenName.KycMissingBrokerData(),
        topBarContent = { BackIconButton(onClick = navigateBack, enabled = true, tint = LocalContentColor.current, modifier = Modifier) },
    ) {
        val stateValue = state.value
        // Proceed sends RefreshInformation and the secondary button sends NavigateToMyBroker,
        // despite its onViewLegalPolicyClicked name.
        MissingKycDataScreen(
            brokerName = stateValue.broker,
            enabled = stateValue.buttonEnabled,
            riaStatus = riaStatusState.value,
            onProceedButtonClicked = { model.onProceedIntent(MissingKycDataIntent.RefreshInformation) },
            onViewLegalPolicyClicked = { model.onProceedIntent(MissingKycDataIntent.NavigateToMyBroker) },
        )
    }
}

/**
 * Body of the missing-data screen: the broker's logo, what is missing, a button (enabled once the
 * user may have updated the broker) to check again, and one to open the broker.
 */
@Composable
fun MissingKycDataScreen(
    brokerName: BrokerName,
    enabled: Boolean,
    riaStatus: RiaStatusDelegate,
    onProceedButtonClicked: () -> Unit,
    onViewLegalPolicyClicked: () -> Unit,
) {
    // Uses the display title when getInstitutionDisplay gives one, otherwise falls back to the
    // BrokerName's own name.
    val brokerTitle = brokerName.getInstitutionDisplay()?.title ?: brokerName.name
    // The single enabled flag is passed as buttonsEnabled, so both the proceed and the
    // go-to-broker button depend on it.
    ErrorConnectionBrokerBody(
        brokerName = brokerName,
        title = stringResource(R.string.til_missing_kyc_data),
        description = stringResource(R.string.desc_missing_kyc_data, brokerTitle),
        iconRes = null,
        content = {},
        alignment = Alignment.CenterHorizontally,
        primaryButtonText = stringResource(R.string.continue_text),
        secondaryButtonText = stringResource(R.string.btn_go_to, brokerTitle),
        onClickPrimary = onProceedButtonClicked,
        onClickSecondary = onViewLegalPolicyClicked,
        buttonsEnabled = enabled,
    )
}
