/*
 * Renders a tappable rounded card: a 40 dp icon, a bold title over a subtitle, and a trailing
 * chevron. Every colour is passed in by the caller. The whole padded card area sends onClick.
 * Spacing comes from the padding_medium dimension plus fixed dp values, and the caller's modifier
 * is applied before all of them.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun RewardsPrompt(
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
    containerColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    borderColor: Color,
    chevronColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer padding comes before background, so it acts as a
    // margin outside the card. Clip follows background, so the click ripple stays inside the 4 dp
    // rounded corners. Clickable comes before the inner padding, so taps anywhere inside the
    // border count, including the padded edges.
    Row(
        modifier = modifier
            .padding(top = dimensionResource(R.dimen.padding_medium))
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .fillMaxWidth()
            .background(containerColor, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(
                horizontal = 10.dp,
                vertical = dimensionResource(R.dimen.padding_medium)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with no content description. Padding comes before size, so it
        // occupies 52 dp of width: a 40 dp image plus a 12 dp gap before the text.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp).size(40.dp),
        )

        // Weight 1f gives the text column all width left after the icon and chevron. This keeps
        // the chevron pinned to the right edge.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = title,
                color = titleColor,
                style = APFont.button.copy(fontWeight = FontWeight.Bold),
            )

            Text(
                text = subtitle,
                color = subtitleColor,
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
            )
        }

        // The 4 dp end padding insets the chevron from the card's inner 10 dp horizontal padding.
        ChevronIcon(tint = chevronColor, modifier = Modifier.padding(end = 4.dp))
    }
}
