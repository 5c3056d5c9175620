/*
 * Picks which banner, if any, goes at the top of the connect-your-broker column and adds the gap
 * below it. The drawing itself is done by promotedBannerCard and OnlyUSBanner. This function only
 * chooses between them from its two flags and gives either one the same horizontal padding.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.promotedBannerCard
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

// Shows the promoted banner if requested, otherwise the US-only banner, otherwise nothing.
@Composable
fun ColumnScope.connectYourBrokerBanner(
    name: BrokerName?,
    showOnlyUsBanner: Boolean,
    showPromotedBanner: Boolean,
    alpha: Float?,
    onClickPromotedBanner: () -> Unit
) {
    // The branches are checked in order, so when both flags are true only the promoted banner
    // appears. When both are false nothing is emitted, not even a spacer.
    when {
        showPromotedBanner -> {
            // name and alpha are passed through unchanged, with alpha becoming the card's amount;
            // either may be null.
            promotedBannerCard(
                name = name,
                amount = alpha,
                onClickPromotedBanner = onClickPromotedBanner,
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
            )
            // The spacer sits inside each branch, so the gap below appears only when a banner is
            // shown.
            Spacer(Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        }
        showOnlyUsBanner -> {
            // The label style copies APFont.labelSmall with only its color and weight (W900, the
            // heaviest standard weight) overridden.
            OnlyUSBanner(
                textStyle = APFont.labelSmall.copy(
                    color = APColor.paletteK,
                    fontWeight = FontWeight.W900
                ),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
            )
            Spacer(Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        }
    }
}
