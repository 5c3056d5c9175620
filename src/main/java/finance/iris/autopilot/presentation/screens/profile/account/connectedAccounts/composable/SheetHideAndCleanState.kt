/*
 * Hides a bottom sheet and then tells the caller to reset its editing state, as one suspend
 * callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.material3.SheetState
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate

internal class SheetHideAndCleanState(private val sheetState: SheetState, private val onIntent: (EditBrokerageIntentDelegate) -> Unit) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // CleanState is sent only after hide returns; if the coroutine is cancelled during the
        // animation, hide throws and no intent is sent.
        sheetState.hide()
        onIntent.invoke(
            EditBrokerageIntentDelegate.CleanState
        )
    }
}
