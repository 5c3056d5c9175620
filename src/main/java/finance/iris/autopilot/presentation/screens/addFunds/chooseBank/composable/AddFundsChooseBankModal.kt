/*
 * Shows a bottom sheet that explains one external bank account status and closes itself on
 * request. AddFundsChooseBankModal owns the sheet state and a coroutine scope, and it composes the
 * sheet only while visible is true. It gives ModalBody a close lambda that animates the sheet down
 * before it calls dismissModal. ModalBody picks its title and message from the status it receives.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddFundsChooseBankModal(
    dismissModal: () -> Unit,
    visible: Boolean,
    status: ExternalBrokerAccount.Status
) {
    // Both are remembered before the visible check, so the same sheet state and scope survive
    // while the sheet is not composed, and the hide coroutines are cancelled only when this
    // composable leaves composition.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // Hiding through sheetState does not change visible, so whether the sheet leaves composition
    // after a close depends on what dismissModal does with it.
    if (visible) {
        // A null drag handle and zero content insets leave all spacing around the content to
        // ModalBody's own padding.
        ModalBottomSheet(
            onDismissRequest = { scope.launch { sheetState.hide() }.invokeOnCompletion { dismissModal() } },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0) }
        ) {
            // dismissModal runs from invokeOnCompletion, so it fires only after sheetState.hide()
            // finishes or its coroutine is cancelled. onDismissRequest uses the same path.
            ModalBody({ scope.launch { sheetState.hide() }.invokeOnCompletion { dismissModal() } }, status)
        }
    }
}

/**
 * Sheet body explaining the tapped account's status under its title; Got it closes the sheet.
 */
@Composable
private fun ModalBody(
    onDismiss: () -> Unit,
    status: ExternalBrokerAccount.Status
) {
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium))) {
        Text(
            text = status.title,
            style = APFont.headlineSmall.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = when (status) {
                // This when is an expression over the enum, so it must cover every Status
                // constant; adding a constant fails to compile until it gets a message here.
                ExternalBrokerAccount.Status.NO_VERIFIED ->
                    "Your brokerage has not verified this bank account yet. Once it is verified, you can add funds from it."
                ExternalBrokerAccount.Status.NO_SUPPORTED ->
                    "This type of bank account can't be used to add funds."
                ExternalBrokerAccount.Status.APPROVED ->
                    "This bank account is approved and can be used to add funds."
            },
            style = APFont.bodyMedium.copy(color = APColor.textSecondary)
        )
        Spacer(Modifier.height(24.dp))
        // onDismiss is the hide-then-dismissModal lambda built by the caller, so tapping the
        // button closes the sheet the same way as the sheet's own dismiss request.
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = onDismiss,
            style = ButtonStyle.Regular
        )
    }
}
