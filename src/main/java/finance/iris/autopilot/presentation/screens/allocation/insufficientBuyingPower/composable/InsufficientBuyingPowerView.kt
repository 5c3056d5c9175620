/*
 * Lays out the insufficient buying power screen: an error dialog, a page with a close button in
 * its top bar, and a body handed to InsufficientBuyingPowerContent. It holds no state of its own.
 * It renders the screen state and the shared allocation state passed in, and reports user actions
 * back through callbacks and intents.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.intent.InsufficientBuyingPowerIntent
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.state.InsufficientBuyingPowerState
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun InsufficientBuyingPowerView(
    onConnectAnotherBroker: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier?,
    uiState: InsufficientBuyingPowerState,
    sharedViewModel: AllocationSharedState,
    onProceedIntent: (InsufficientBuyingPowerIntent) -> Unit,
) {
    // The title style is read once here and passed down for the body's text.
    val textStyle = APFont.titleLarge
    // The screen's own error wins over the shared one. The dismiss intent clears them in the same
    // order, so the shared error shows in the dialog only after the local one is gone.
    ErrorDialog(
        error = uiState.error ?: sharedViewModel.error,
        screenName = "InsufficientBuyingPowerView",
        onDismiss = { onProceedIntent(InsufficientBuyingPowerIntent.DismissError) },
    )

    val institutionInfo = sharedViewModel.financialInfo
    AppPage(
        modifier = modifier ?: Modifier,
        screenName = ScreenName.InsufficientBuyingPower(
            brokerName = institutionInfo?.brokerName?.name.orEmpty(),
            buyingPower = institutionInfo?.buyingPower.orEmpty().toString(),
        ),
        topBarContent = {
            IconButton(onClick = onNavigateBack) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        bodyContent = {
            InsufficientBuyingPowerContent(
                uiState = uiState,
                sharedViewModel = sharedViewModel,
                onProceedIntent = onProceedIntent,
                onConnectAnotherBroker = onConnectAnotherBroker,
                textStyle = textStyle,
            )
        },
    )
}
