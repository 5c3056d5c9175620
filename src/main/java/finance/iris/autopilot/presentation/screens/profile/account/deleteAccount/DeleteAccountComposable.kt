/*
 * Renders the delete-account screen from a DeleteAccountState and reports each user action back
 * through onProceedIntent as a DeleteAccountIntent. The composable keeps no state of its own.
 * isModalDeleteVisible decides whether the confirmation dialog is composed. isDeletingAccount
 * drives the button's enabled and loading flags and the full-screen loading indicator. Because of
 * this, the dialog opens or closes only when the caller passes back an updated state after
 * handling the intents.
 */
package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.intent.DeleteAccountIntent
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.state.DeleteAccountState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The delete button only opens the confirmation dialog; the account is deleted when the dialog
 * is confirmed. The button is disabled while a deletion runs.
 */
@Composable
fun DeleteAccountComposable(
    state: DeleteAccountState,
    onProceedIntent: (DeleteAccountIntent) -> Unit,
) {
    // SpaceBetween pins the description to the top and the button to the bottom of the padded
    // full-size column. navigationBarsPadding keeps the button clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(R.string.delete_account_description),
            style = APFont.bodyMedium.copy(color = APColor.textSecondary),
        )
        // isLoading reads the same flag that disables the button, so during a deletion the button
        // is both disabled and in its loading look.
        ThemedButton(
            text = stringResource(R.string.delete_account),
            onClick = { onProceedIntent(DeleteAccountIntent.ShowModalDelete) },
            style = ButtonStyle.Destructive,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isDeletingAccount,
            isLoading = state.isDeletingAccount,
        )
    }

    // Dismissing sends HideModalDelete and accepting sends DeleteAccount. Nothing here hides the
    // dialog, so it stays up until the state's isModalDeleteVisible turns false.
    if (state.isModalDeleteVisible) {
        // The dialog reuses the delete label as its title and the screen's description string as
        // its message.
        CustomDialog(
            onDismiss = { onProceedIntent(DeleteAccountIntent.HideModalDelete) },
            onAccept = { onProceedIntent(DeleteAccountIntent.DeleteAccount) },
            title = stringResource(R.string.delete_account),
            message = stringResource(R.string.delete_account_description),
            primaryText = stringResource(R.string.cancel),
            secondaryText = stringResource(R.string.delete_account),
            buttonStyle = ButtonStyle.Destructive,
        )
    }

    // Composed after the column and the dialog, and driven by the same isDeletingAccount flag as
    // the button.
    FullScreenLoadingIndicator(isLoading = state.isDeletingAccount)
}
