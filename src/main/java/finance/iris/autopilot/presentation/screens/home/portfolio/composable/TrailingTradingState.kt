/*
 * Picks the trailing element of a trading-state row from its state: a remaining-days chip, a 7dp
 * right chevron tinted with the state's content colour, or nothing. In up-to-date states,
 * expandable shows the chip. Trading, market-closed, waiting and awaiting-approval states show
 * nothing, and every other state shows the chevron.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.utils.domainHelper.getStateContentColor

@Composable
internal fun TrailingTradingState(
    state: TradingState,
    expandable: Boolean,
) {
    when (state) {
        is TradingState.UpToDate -> {
            // Expandable takes precedence over the subscription check. The chip is always visible
            // here and its click handler does nothing.
            if (expandable) {
                AnimatedVisibility(visible = true) {
                    RemainingDaysChip(
                        remainingDays = state.daysRemaining, onclick = {}
                    )
                }
            } else if (!state.requireSubscription.not()) {
                // The double negation reduces to requireSubscription, so a non-expandable
                // up-to-date row shows the chevron only when a subscription is required.
                Icon(
                    modifier = Modifier.size(7.dp),
                    painter = painterResource(R.drawable.ic_right_chevron),
                    contentDescription = null,
                    tint = state.getStateContentColor()
                )
            }
        }

        // This state and the three below draw no trailing element.
        TradingState.PortfolioIsCurrentlyTrading -> {}

        TradingState.MarketClosed -> {}

        TradingState.WaitingToTrade -> {}
        is TradingState.LPOAWaitingApproval -> {}

        else -> {
            // Any state not matched above falls through to the same chevron as the up-to-date
            // branch.
            Icon(
                modifier = Modifier.size(7.dp),
                painter = painterResource(R.drawable.ic_right_chevron),
                contentDescription = null,
                tint = state.getStateContentColor()
            )

        }
    }
}
