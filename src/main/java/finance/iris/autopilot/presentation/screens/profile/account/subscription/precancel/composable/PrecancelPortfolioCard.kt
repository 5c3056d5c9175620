package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.R

/**
 * Card of one portfolio position: a square image of cardHeight, the symbol with its profit badge,
 * the portfolio title and the logo. Both may be null; each missing field shows as empty text.
 */
@Composable
fun PrecancelItemContent(
    cardHeight: Dp,
    portfolioPosition: SlaveAutoPilotPortfoliosGet.CurrentPosition?,
    portfolio: AutoPilotMasterPortfolio?,
) {
    // A missing selection or portfolio still renders, with empty text in place of each missing
    // field.
    val selected = portfolioPosition
    val util = portfolio
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
    ) {
        // size(cardHeight) fixes a square of cardHeight by cardHeight. clip follows it so
        // the rounded corners apply to that square.
        CachedImage(
            imageUrl = selected?.pictureUrl.orEmpty(),
            modifier = Modifier
                .size(cardHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_tiny)))
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop,
            contentDescription = "Portfolio Image"
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        // SpaceBetween pins the symbol to the start and the percentage badge to the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified lets Text fall back to the surrounding content color.
            Text(
                text = selected?.symbol.orEmpty(),
                style = APFont.headlineSmall.copy(color = Color.Unspecified, fontWeight = FontWeight.Bold)
            )
            // background comes before padding, so the 10% highlight tint also fills
            // the padded area around the text.
            Text(
                text = selected?.unrealizedProfitLossPercent.orEmpty().percentageString(1, true),
                modifier = Modifier
                    .background(color = APColor.highlight.copy(alpha = 0.1f))
                    .padding(horizontal = dimensionResource(R.dimen.padding_small), vertical = 4.dp),
                color = APColor.highlight,
                fontWeight = FontWeight.Bold,
                style = APFont.headlineSmall
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = util?.title.orEmpty(),
            style = APFont.titleSmall.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
        // A null description marks the logo as decorative, so accessibility services
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.autopilot_mono_logo),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = APColor.textPrimary

        )
    }
}
