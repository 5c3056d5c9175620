/*
 * Shows the choose-bank screen. The view model's state is rendered inside an AppPage, its
 * navigation events are passed to the onSelect callback, and a status modal is drawn alongside
 * that reports its close action back as an intent.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank

import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.intent.AddFundsChooseBankIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.composable.AddFundsChooseBankModal
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.event.AddFundsChooseBankEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun AddFundsChooseBankScreen(
    viewModel: AddFundsChooseBankViewModel,
    onNavigateUp: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // Recomposes each time uiState emits, so the page and the modal both follow the latest state.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // A NavigateToAddFunds event passes only its id to onSelect, so the caller decides where to
    // go.
    viewModel.uiEvent.launchEffectEvent {
        when (it) {
            is AddFundsChooseBankEvent.NavigateToAddFunds -> onSelect(it.id)
        }
    }
    AppPage(
        screenName = ScreenName.AddFundsChooseBank(),
        bodyContent = {
            AddFundsChooseBankContent(
                state = state,
                context = context,
                viewModel = viewModel,
                onNavigateUp = onNavigateUp,
            )
        },
    )
    // Closing sends CloseBottomSheet instead of hiding the modal locally, because visibility comes
    // only from state. With no selected account, the status falls back to APPROVED.
    AddFundsChooseBankModal(
        dismissModal = { viewModel.onProceedIntent(AddFundsChooseBankIntent.CloseBottomSheet) },
        visible = state.isBottomSheetVisible,
        status = state.externalAccountSelected?.displayStatus ?: ExternalBrokerAccount.Status.APPROVED,
    )
}
