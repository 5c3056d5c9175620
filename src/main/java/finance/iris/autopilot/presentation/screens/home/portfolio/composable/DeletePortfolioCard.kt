/*
 * Shows an "in progress" card on the portfolio screen for one of two pending operations, chosen
 * from SlavePortfolioUiState. A portfolio deletion takes precedence and returns early. Otherwise,
 * a bank deposit banner appears when a pending transfer amount exists or local storage marks a
 * deposit in progress. With neither, only a medium spacer is emitted. Both banners share the same
 * layout, but only the deposit banner is wired to the caller's animationCompleted callback.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.common.warning.cardToastCustom.PendingTransferAmountBanner
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun DeletePortfolioCard(
    state: SlavePortfolioUiState,
    animationCompleted: () -> Unit
) {
    // Any null link in the chain counts as not deleting, so a missing portfolio falls through to
    // the deposit check.
    val isDeletingPortfolio =
        state.slavePortfolio.value?.slavePortfolio?.isDeletingPortfolio() ?: false

    // The deletion check runs first and ends in a return, so the deletion and deposit banners are
    // never composed together.
    if (isDeletingPortfolio) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.lbl_in_progress),
                style = APFont.titleSmall.copy(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
            // deletedAt reaches the banner as null whenever the settings chain is missing. Clicks
            // and dismissals are no-ops, and animationCompleted is fixed to false.
            PendingTransferAmountBanner(
                amount = WarningPromptStyle.PendingTransferAmount(
                    state.slavePortfolio.value?.slavePortfolio?.autoPilotSettingsData?.autoPilotSettings?.deletedAt
                ),
                title = stringResource(R.string.til_deleting_portfolio),
                onClick = { },
                maxLines = 1,
                height = 76.dp,
                animationCompleted = false,
                onDismiss = { },
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
        // Without this return, the deposit section below would also render beneath the deletion
        // banner.
        return
    }


    // For example, if the amount is null and the local flag is false, only a spacer is shown. If
    // the amount is null but the flag is true, the banner is shown, and submittedAt may then be
    // null.
    when (state.slavePortfolio.value?.slavePortfolio?.pendingTransferData?.amount==null && !state.isDepositInProgressFromLocalStorage) {
        // This keeps the same vertical gap the card would otherwise occupy at its top padding.
        true ->  Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        false -> {

            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.lbl_in_progress),
                    style = APFont.titleSmall.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

                // Unlike the deletion banner, this one passes the local-storage flag as
                // animationCompleted and forwards the caller's animationCompleted callback as
                // onDismiss.
                PendingTransferAmountBanner(
                    amount = WarningPromptStyle.PendingTransferAmount(
                        state.slavePortfolio.value?.slavePortfolio?.pendingTransferData?.submittedAt
                    ),
                    title = stringResource(R.string.lbl_deposit_from_bank),
                    onClick = { },
                    maxLines = 1,
                    height = 76.dp,
                    animationCompleted = state.isDepositInProgressFromLocalStorage,
                    onDismiss = animationCompleted
                )
                // This fixed 20dp bottom gap matches the deletion branch, so both cards have the
                // same height.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

}
