/*
 * Draws a colored, elevated card that fills 65% of the available width and shows a portfolio
 * position inside it through PrecancelItemContent. The nullable current position and master
 * portfolio are passed through unchanged, along with the card height converted to dp.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable.PrecancelItemContent
import finance.iris.autopilot.presentation.theme.APColor

/**
 * cardHeight is a raw Float read as dp units, so the default of 190 becomes 190.dp for the
 * content.
 */
@Composable
fun SharedCardStockInstagram(
    currentPosition: SlaveAutoPilotPortfoliosGet.CurrentPosition?,
    masterPortfolio: AutoPilotMasterPortfolio?,
    cardHeight: Float = 190f,
    modifier: Modifier = Modifier
) {
    // With a 400dp-wide parent, the card is 260dp wide. The test tag lets UI tests find the card.
    Card(
        modifier = modifier
            .fillMaxWidth(fraction = 0.65f)
            .testTag("SharedStockInstagram"),
        colors = CardDefaults.cardColors(
            containerColor = APColor.paletteP
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = dimensionResource(id = R.dimen.padding_tiny)
        ),
        content = {
            PrecancelItemContent(
                cardHeight = cardHeight.dp,
                portfolioPosition = currentPosition,
                portfolio = masterPortfolio
            )
        }
    )
}
