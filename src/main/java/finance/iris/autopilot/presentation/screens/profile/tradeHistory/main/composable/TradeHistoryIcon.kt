/*
 * Picks the drawable, background colour and tint for a trade history icon from its trigger type
 * and approval status. Only MASTER_TRADED reacts to the status, which makes the other trigger
 * types static.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.history.TriggerApprovalStatus
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Draws the chosen icon centred in a padded square. contentDescription is null, so accessibility
 * services skip the icon.
 */
@Composable
fun TradeHistoryIcon(triggerType: TriggerType, status: TriggerApprovalStatus?) {
    // Expired and rejected count the same. A null status is not treated as rejected.
    val isStatusRejected = status == TriggerApprovalStatus.EXPIRED || status == TriggerApprovalStatus.REJECTED

    // For example, MASTER_TRADED with APPROVED gets tradeIconBackground, MASTER_TRADED with
    // EXPIRED gets iconBackground, and REBALANCE always gets iconBackground.
    val backgroundColor = if (triggerType == TriggerType.MASTER_TRADED) {
        if (isStatusRejected) APColor.iconBackground else APColor.tradeIconBackground
    } else APColor.iconBackground

    val icon = when (triggerType) {
        TriggerType.MANUAL_DEPOSIT -> R.drawable.ic_plus
        TriggerType.MANUAL_WITHDRAW -> R.drawable.ic_minus
        TriggerType.REBALANCE -> R.drawable.ic_rebalance
        TriggerType.MASTER_DELETED -> R.drawable.delete
        TriggerType.RECURRING_INVESTMENT -> R.drawable.icon_subscription

        // Any other status of a master trade, including null, shows the generic trades icon.
        TriggerType.MASTER_TRADED -> when (status) {
            TriggerApprovalStatus.APPROVED -> R.drawable.circle_check
            TriggerApprovalStatus.EXPIRED -> R.drawable.ic_close_outline
            TriggerApprovalStatus.REJECTED -> R.drawable.ic_close_outline
            else -> R.drawable.ic_trades
        }

        else -> R.drawable.info_blue
    }

    // The tint follows the same rule as the background, so a rejected or expired master trade
    // looks neutral like the other trigger types.
    val iconTintColor = if (triggerType == TriggerType.MASTER_TRADED) {
        if (isStatusRejected) {
            APColor.iconTint
        } else {
            APColor.tradeIconTint
        }
    } else {
        APColor.iconTint
    }

    // The padding_12 padding around a padding_medium icon sets the size of the square.
    Box(
        modifier = Modifier
            .background(backgroundColor, shape = RectangleShape)
            .padding(all = dimensionResource(R.dimen.padding_12)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            modifier = Modifier.size(size = dimensionResource(R.dimen.padding_medium)),
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = iconTintColor
        )
    }
}
