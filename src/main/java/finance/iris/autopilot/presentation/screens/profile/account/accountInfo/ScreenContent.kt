/*
 * Draws the account info menu from AccountInfoState and sends the user's choices out two ways.
 * Destination rows go straight to the navigator through AccountInfoNavigateLambda. Log out goes
 * through onProceedIntent, and the view model then sets the dialog and session-removal flags that
 * this screen reads back.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.profile.TrailingItemType
import finance.iris.autopilot.presentation.common.profile.profileItemView
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.intent.AccountInfoIntent
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.state.AccountInfoState

/**
 * The account info menu: one row per destination (opened through AccountInfoNavigateLambda with
 * the row's index), then the log out row, which asks for confirmation before logging out.
 */
@Composable
fun ScreenContent(
    state: AccountInfoState,
    navigator: NavigatorInterface,
    onProceedIntent: (AccountInfoIntent) -> Unit,
) {
    // Titles in AccountInfoNavigateLambda index order.
    val destinations = listOf(
        stringResource(R.string.brokerage_accounts),
        stringResource(R.string.lbl_security),
        "Documents & policies",
        stringResource(R.string.delete_account),
        stringResource(R.string.edit_profile),
        stringResource(R.string.lbl_view_investor_profile),
        stringResource(R.string.lbl_history),
        stringResource(R.string.subscription),
        stringResource(R.string.payment_methods),
    )
    // Fills the screen and scrolls vertically, so every row stays reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // A row's position is its navigation index: Security is index 1 and Payment methods is
        // index 8, so inserting or moving a title changes where every later row leads.
        destinations.forEachIndexed { index, title ->
            val onClick = remember(navigator, index) { AccountInfoNavigateLambda(navigator, index) }
            // Destination rows are always enabled and show an arrow; here the remembered lambda is
            // only wrapped.
            profileItemView(
                painter = null,
                title = title,
                trailingType = TrailingItemType.IosArrow,
                onClick = { onClick.invoke() },
                isEnabled = true,
                showDivider = true,
            )
        }
        // While isRemovingSession is true, the row shows a loading icon and is disabled, so log
        // out can't be requested twice.
        profileItemView(
            painter = null,
            title = stringResource(R.string.logout),
            trailingType = if (state.isRemovingSession) TrailingItemType.LoadingIcon else TrailingItemType.None,
            onClick = { onProceedIntent(AccountInfoIntent.ShowModalLogout) },
            isEnabled = !state.isRemovingSession,
            showDivider = true,
        )
    }

    // Composed only while the state flag is set; dismissing sends HideModalLogout and accepting
    // sends PressedLogout.
    if (state.isModalLogoutVisible) {
        CustomDialog(
            onDismiss = { onProceedIntent(AccountInfoIntent.HideModalLogout) },
            onAccept = { onProceedIntent(AccountInfoIntent.PressedLogout) },
            title = stringResource(R.string.logout_confirmation_title),
            message = "",
            primaryText = stringResource(R.string.cancel),
            secondaryText = stringResource(R.string.logout),
            buttonStyle = ButtonStyle.Destructive,
        )
    }

    // Driven by the same isRemovingSession flag as the log out row, so the indicator shows for
    // exactly as long as that row is disabled.
    FullScreenLoadingIndicator(isLoading = state.isRemovingSession)
}
