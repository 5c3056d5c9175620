/*
 * Lays out a card body as two layers in a full-size Box: an optional cropped image loaded from the
 * url in text, and a padded column on top of it. The column puts name at the top. A weighted
 * spacer pushes the icon-and-title row and the subtitle to the bottom. The icon and its gap are
 * skipped when iconRes is null.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Content of PortfolioRectangleCard: the optional image (text holds its url) behind the name, then
 * the optional icon with the title, and the subtitle below.
 */
@Composable
internal fun ConnectFlowContent(
    text: String?,
    @DrawableRes iconRes: Int?,
    subtitle: String,
    title: String,
    name: String,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The image is composed before the column, so the text layers draw over it.
        text?.let {
            CachedImage(imageUrl = it, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {
            Text(name, style = APFont.titleSmall.copy(fontWeight = FontWeight.Bold))
            // The spacer takes all the height the column doesn't use, so the title row and
            // subtitle sit at the bottom of the card.
            Spacer(Modifier.weight(1f))
            Row(verticalAlignment = Alignment.CenterVertically) {
                iconRes?.let {
                    Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp))
                    // The 4dp gap comes only with the icon, so a title with no icon starts flush
                    // at the padding edge.
                    Spacer(Modifier.width(4.dp))
                }
                Text(title, style = APFont.headlineSmall.copy(fontWeight = FontWeight.Bold))
            }
            Text(subtitle, style = APFont.caption, color = APColor.textSecondary)
        }
    }
}
