/*
 * Wraps hiding a bottom sheet as a reusable suspend callback that finishes once the sheet's hide
 * call returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.material3.SheetState

internal class SheetHideAction(private val sheetState: SheetState) : suspend () -> Unit {
    override suspend operator fun invoke() {
        sheetState.hide()
    }
}
