/*
 * Renders the screens for editing connected brokerages from one state flow held by the delegate.
 * The state is collected once and shared by three sheets. The action sheet shows whenever its
 * option list is non-empty, and the edit sheet and the unable-to-edit sheet each get the whole
 * state. User actions in all three sheets (picking an option, dismissing, and the intents from the
 * two child sheets) go back through delegate.onProceedIntent, so the delegate decides every state
 * change and this code only maps state to UI.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.common.screen.ActionSheet
import finance.iris.autopilot.presentation.common.screen.ActionSheetAction
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity.ConnectedBrokerageOption
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Removing a brokerage skips the delegate and calls the caller's callback instead, while
 * financialPortfolios and isEnabled go straight to the edit sheet.
 */
@Composable
fun EditBrokeragesSheet(
    delegate: EditConnectedBrokerageDelegate,
    onPressedRemoveBrokerage: () -> Unit,
    financialPortfolios: List<FinancialInfoState>,
    isEnabled: Boolean
) {
    // A new editBrokerageState emission triggers recomposition, so every sheet below reads the
    // same snapshot.
    val state by delegate.editBrokerageState.collectAsState()

    /**
     * Show a list of options for the user to pick from when modifying their connected brokerages.
     */
    ActionSheet(
        isVisible = state.optionsModal.value.isNotEmpty(),
        actions = ImmutableWrapper(state.optionsModal.value.map { option ->
            ActionSheetAction(
                title = when (option) {
                    // The label's plural form follows the portfolioKeys count: one key gives the
                    // singular form and three give the plural.
                    ConnectedBrokerageOption.Edit -> pluralStringResource(
                        R.plurals.lbl_edit_connected_brokerages,
                        state.portfolioKeys.value.size
                    )

                    // This when has no else branch, so any new ConnectedBrokerageOption needs its
                    // own title here.
                    ConnectedBrokerageOption.ConnectAnotherBroker -> stringResource(R.string.connect_another_broker)
                },
                action = remember(delegate, option) {
                    { delegate.onProceedIntent(EditBrokerageIntentDelegate.PressedOption(option)) }
                },
                isDestructive = false,
            )
        }),
        onDismissRequest = remember(delegate) {
            { delegate.onProceedIntent(EditBrokerageIntentDelegate.DismissModalOptions) }
        }
    )

    /**
     * Show a bottom sheet with the user's connected brokerages.
     */
    EditConnectedBrokerageSheet(
        stateDelegate = state,
        financialPortfolios = financialPortfolios,
        onProceedIntent = delegate::onProceedIntent,
        onPressedRemoveBrokerage = onPressedRemoveBrokerage,
        enabled = isEnabled,
    )


    /**
     * Shown when the user's brokerages can't be edited.
     */
    UnableToEditBrokerageSheet(
        stateDelegate = state,
        onProceedIntent = delegate::onProceedIntent,
    )
}
