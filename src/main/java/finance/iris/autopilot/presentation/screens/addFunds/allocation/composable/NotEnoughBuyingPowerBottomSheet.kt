/*
 * Shows a fully expanded modal sheet when the caller sets isVisible, comparing buying power with
 * the requested allocation for a broker, portfolio and pilot. A swipe or scrim tap goes through
 * SheetActionLauncher with index 0, which hides the sheet and then sends DismissBuyingPowerSheet.
 * The buttons inside the sheet report a boolean that is mapped to AddMoneyAddFunds or
 * DismissBuyingPowerSheet.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotEnoughBuyingPowerBottomSheet(
    isVisible: Boolean,
    buyingPower: Double,
    allocationAmount: Double,
    broker: String,
    portfolioName: String,
    pilotName: String,
    onProceedIntent: (AddFundsAllocationIntent) -> Unit,
) {
    // skipPartiallyExpanded means the sheet never stops at a half-height state. It is created
    // outside the visibility check, so the same state persists while the sheet is hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope runs the suspend hide() animation outside composition.
    val scope = rememberCoroutineScope()
    // The sheet leaves composition only when the caller passes false here.
    if (isVisible) {
        ModalBottomSheet(
            onDismissRequest = remember(scope, sheetState, onProceedIntent) {
                // Keyed on its three inputs, so the same launcher instance is kept until one of
                // them changes. Index 0 picks the dismiss path.
                SheetActionLauncher(scope, sheetState, onProceedIntent, 0)
            },
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // AllocationSheetContent returns a lambda, and this invokes it with the sheet's
            // ColumnScope receiver. The caller's broker, portfolioName and pilotName are passed
            // under the names sourceName, accountType and autopilotName.
            AllocationSheetContent(
                coroutineScope = scope,
                sheetState = sheetState,
                // true comes from the add-money button, false from the close icon.
                onDismiss = { addMoney ->
                    onProceedIntent(
                        if (addMoney) AddFundsAllocationIntent.AddMoneyAddFunds
                        else AddFundsAllocationIntent.DismissBuyingPowerSheet
                    )
                },
                buyingPower = buyingPower,
                allocationAmount = allocationAmount,
                sourceName = broker,
                accountType = portfolioName,
                autopilotName = pilotName,
            )(this)
        }
    }
}
