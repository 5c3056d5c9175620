/*
 * Shows a pilot next to the account that follows it: a 64dp avatar on the left and, beside it, a
 * column with the pilot title over a smaller row holding the broker logo and the portfolio name.
 * Each nullable input falls back to an empty string, a default broker or a placeholder drawable,
 * so a null pilot gives an empty title and an empty image URL.
 */
@file:JvmName("PilotDisplayKt")

package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Lays out one pilot summary. pilot may be null, but slavePortfolio is required because it
 * supplies both the broker and the portfolio name.
 */
@Composable
fun PilotDisplay(
    pilot: AutoPilotMasterPortfolio?,
    slavePortfolio: FinancialInfo,
    modifier: Modifier?
) {
    // A missing broker becomes BrokerName.UNKNOWN__ so getInstitutionDisplay can be called without
    // a null check. If that call yields no display, the logo below uses R.drawable.tab_landing.
    val brokerName = slavePortfolio.brokerName ?: BrokerName.UNKNOWN__

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier ?: Modifier
    ) {
        // The avatar's end padding uses the same padding_medium dimension that sets the broker
        // logo's size below. The avatar is clipped to the avatar shape after it is sized to 64dp.
        APAsyncImage(
            url = pilot?.profileImageUrl.orEmpty(),
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.padding_medium))
                .size(64.dp)
                .clipToAvatarShape()
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = pilot?.title.orEmpty(),
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.Medium,
                style = APFont.titleSmall
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services treat the logo as
                // decorative.
                Image(
                    painter = painterResource(id = brokerName.getInstitutionDisplay()?.logo ?: R.drawable.tab_landing),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(dimensionResource(id = R.dimen.padding_medium))
                        .clipToAvatarShape()
                )

                // A null portfolioName renders as empty text, so the row keeps its layout with
                // only the logo visible.
                Text(
                    text = slavePortfolio.portfolioName ?: "",
                    color = APColor.subtleText,
                    style = APFont.bodyMedium
                )
            }
        }
    }
}
