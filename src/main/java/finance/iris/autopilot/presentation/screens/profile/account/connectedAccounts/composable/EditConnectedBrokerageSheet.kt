/*
 * Shows the screen's two modal surfaces for editing connected brokerages, both driven by flags on
 * the state delegate. A confirmation dialog appears while isConfirmingDeleting is set, and a
 * bottom sheet listing brokerage accounts appears while isDisconnectModalVisible is set. Every
 * user action is sent back as an EditBrokerageIntentDelegate through onProceedIntent, so the
 * caller's reducer owns all state changes. The sheet state and coroutine scope created here are
 * shared with the sheet content, so the content hides the same sheet that this composable opens.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import kotlinx.coroutines.launch

@Composable
fun EditConnectedBrokerageSheet(
    stateDelegate: EditBrokerageStateDelegate,
    financialPortfolios: List<FinancialInfoState>,
    onProceedIntent: (EditBrokerageIntentDelegate) -> Unit,
    onPressedRemoveBrokerage: () -> Unit,
    enabled: Boolean
) {
    // Skipping the partially expanded state means the sheet is only ever fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition, so a hide animation that is still running is
    // cancelled when the composable leaves the tree.
    val scope = rememberCoroutineScope()

    // The dialog is independent of the sheet's flag, so it can appear on top of an open sheet.
    if (stateDelegate.isConfirmingDeleting) {
        // Both callbacks close the dialog by sending DismissDialogConfirmDelete, but only
        // onDismiss then calls onPressedRemoveBrokerage, after the dismiss intent.
        CustomDialog(
            onAccept = {
                onProceedIntent(
                    EditBrokerageIntentDelegate.DismissDialogConfirmDelete
                )
            },
            onDismiss = {
                onProceedIntent(
                    EditBrokerageIntentDelegate.DismissDialogConfirmDelete
                )
                onPressedRemoveBrokerage()
            },
            secondaryModifier = Modifier.testTag("confirmDeleteFinancialPortfolioButton"),
            title = stringResource(R.string.til_confirm_remove_financial_portfolio),
            message = stringResource(R.string.desc_confirm_remove_financial_portfolio),
            primaryText = stringResource(R.string.cancel),
            secondaryText = stringResource(R.string.lbl_remove),
            buttonStyle = ButtonStyle.Destructive,
            dismissible = true,
        )
    }

    if (stateDelegate.isDisconnectModalVisible) {
        // Keying on the portfolio list and the current portfolioKeys value rebuilds the list
        // object whenever either of them changes.
        val brokersStates = remember(financialPortfolios, stateDelegate.portfolioKeys.value) {
            derivedStateOf {
                ListOfBrokerageAccounts(
                    stateDelegate = stateDelegate,
                    financialPortfolios = financialPortfolios
                )
            }
        }
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // Builds the suspend action and calls it at once inside the launched
                    // coroutine, so the sheet finishes hiding before CleanState is sent.
                    SheetHideAndCleanState(
                        sheetState = sheetState,
                        onIntent = onProceedIntent
                    )()
                }
            },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                EditConnectedBrokerageSheetContent(
                    sheetState = sheetState,
                    enabled = enabled,
                    onProceedIntent = onProceedIntent,
                    scope = scope,
                    stateDelegate = stateDelegate,
                    brokersStates = brokersStates
                )
            }
        )
    }
}
