/*
 * Shows a prompt asking the user to reconnect their broker, driven by the same
 * MissingKycDataViewModel and body composable as the missing-data screen. The screen collects the
 * model's state for the broker and any error message. It maps the model's events to going back,
 * opening the broker's app or entering the reconnect flow for that broker. Button presses go back
 * to the model as intents. Unlike the missing-data screen, it has no delay or lifecycle hook, and
 * its buttons are always enabled.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData

import androidx.compose.runtime.Composable
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.screens.kyc.missingData.composable.ErrorConnectionBrokerBody
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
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
    // NavigateToReConnectBroker is handled here, unlike on the missing-data screen, and the
    // event's broker is passed on to navigateToReConnectBroker.
    model.event.launchEffectEvent { event ->
        when (event) {
            MissingkycDataEvent.PressedBack -> navigateBack()
            is MissingkycDataEvent.PressedGoToMyBroker -> context.openExternalApp(event.brokerName.urlAPI, null)
            is MissingkycDataEvent.NavigateToReConnectBroker -> navigateToReConnectBroker.invoke(event.brokerName)
        }
    }

    // The error dialog is the same as on the missing-data screen but reports its own screen name,
    // and dismissing it sends DismissError.
    ErrorDialog(
        error = state.value.errorMessage,
        screenName = "KYCReconnectBrokerView",
        onDismiss = { model.onProceedIntent(MissingKycDataIntent.DismissError) },
    )
    // The top bar's back button leaves the screen at once, while remind-me-later goes through the
    // model as a PressedBack intent.
    AppPage(
        screenName = ScreenName.KycReconnectBroker(),
        topBarContent = { BackIconButton(onClick = navigateBack, enabled = true, tint = LocalContentColor.current, modifier = Modifier) },
    ) {
        // Continue sends NavigateToMyBroker and remind-me-later sends PressedBack.
        ReconnectBrokerErrorScreen(
            brokerInfoUIState = state.value.broker,
            onPressedContinue = { model.onProceedIntent(MissingKycDataIntent.NavigateToMyBroker) },
            onPressedRemindMeLater = { model.onProceedIntent(MissingKycDataIntent.PressedBack) }
        )
    }
}

/**
 * Body of the reconnect screen: the broker's logo, a reconnect message, a continue button and a
 * remind-me-later button.
 */
@Composable
fun ReconnectBrokerErrorScreen(
    brokerInfoUIState: BrokerName,
    onPressedContinue: () -> Unit,
    onPressedRemindMeLater: () -> Unit,
) {
    // Uses the display title when getInstitutionDisplay gives one, otherwise the BrokerName's own
    // name.
    val brokerTitle = brokerInfoUIState.getInstitutionDisplay()?.title ?: brokerInfoUIState.name
    // buttonsEnabled is fixed to true, because this prompt has no waiting period before the user
    // may act.
    ErrorConnectionBrokerBody(
        brokerName = brokerInfoUIState,
        title = stringResource(R.string.lbl_reconnect_broker, brokerTitle),
        description = stringResource(R.string.desc_sheet_brokerage_disconnected),
        iconRes = null,
        content = {},
        alignment = Alignment.CenterHorizontally,
        primaryButtonText = stringResource(R.string.continue_text),
        secondaryButtonText = stringResource(R.string.lbl_remind_me),
        onClickPrimary = onPressedContinue,
        onClickSecondary = onPressedRemindMeLater,
        buttonsEnabled = true,
    )
}
