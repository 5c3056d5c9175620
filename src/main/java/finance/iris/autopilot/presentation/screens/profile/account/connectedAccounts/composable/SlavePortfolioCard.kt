/*
 * Lays out a SlaveAutoPilotPortfolio as one row. On the left is a 64.dp avatar from its
 * autopilotMasterPortfolio image URL. To its right, a column holds that master portfolio's title
 * above a line with the broker logo and broker name. Every value is read through safe calls on a
 * nullable portfolio. A null portfolio or missing field gives empty text, an empty image model and
 * no logo, and it does not throw.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun SlavePortfolioCard(
    portfolio: SlaveAutoPilotPortfolio?,
    modifier: Modifier
) {
    // Children are placed left to right and centred vertically, so the avatar and text column line
    // up on their midlines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box and the image share the same 64.dp size, so the image fills the box and the
        // TopStart alignment has no visible effect.
        Box(
            modifier = Modifier.size(64.dp), contentAlignment = Alignment.TopStart
        ) {
            // Coil loads the URL asynchronously. Crop scales the picture to cover the whole 64.dp
            // square, and clipToAvatarShape then trims the overflow.
            AsyncImage(
                model = portfolio?.autopilotMasterPortfolio?.profileImageUrl.orEmpty(),
                modifier = Modifier
                    .size(64.dp)
                    .clipToAvatarShape(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        // The medium padding dimension sets the gap between the avatar and the text column.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_medium)))
        // weight(1f, true) gives the column all the width left after the 64.dp avatar and spacer.
        // It starts from a fresh Modifier, so the caller's modifier applies only to the outer row.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title copies APFont.titleStyle and overrides only its colour and weight, so size
            // and family still come from the theme.
            Text(
                text = portfolio?.autopilotMasterPortfolio?.title.orEmpty(),
                style = APFont.titleStyle.copy(color = Color.Black, fontWeight = FontWeight.Bold)
            )
            // The small padding dimension separates the title from the broker line.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))

            // fillMaxWidth here is bounded by the weighted column, not the whole row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // This lookup is repeated for the label below. A missing logo drops only the image
                // and leaves the text.
                portfolio?.brokerName?.getInstitutionDisplay()?.logo?.let {
                    Image(
                        painter = painterResource(it),
                        modifier = Modifier
                            .size(22.dp)
                            .clipToAvatarShape(),
                        contentDescription = null
                    )
                }

                // The spacer is drawn even when no logo is shown, so the broker name then starts
                // 4.dp in from the column edge.
                Spacer(modifier = Modifier.width(4.dp))
                // With the 2.dp horizontal padding, the name sits 6.dp after the logo; it is empty
                // text when brokerName or its display title is missing.
                Text(
                    modifier = Modifier.padding(horizontal = 2.dp, vertical = 0.dp),
                    text = portfolio?.brokerName?.getInstitutionDisplay()?.title.orEmpty(),
                    color = APColor.labelColor,
                    fontWeight = FontWeight.Normal,
                    style = APFont.labelStyle,
                )
            }
        }
    }
}
