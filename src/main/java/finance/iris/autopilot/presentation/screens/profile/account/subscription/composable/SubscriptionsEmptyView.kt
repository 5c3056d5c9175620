/*
 * Shows an empty state for the subscription screen: an icon, a title, a description and a
 * pill-shaped button that calls onClickBrowsePortfolios. The content is centred in a box that
 * fills the space and scrolls vertically, so all of it stays reachable when the screen is shorter
 * than the content. Spacing comes from Spacers with padding and dimension resources, not from the
 * Column's arrangement.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun SubscriptionsEmptyView(
    onClickBrowsePortfolios: () -> Unit
) {
    // verticalScroll lets the column grow taller than the screen, so Alignment.Center has an
    // effect only while the content fits.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(R.dimen.padding_extra_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The icon has a null contentDescription, so accessibility services treat it as
            // decorative and read only the texts below it.
            Icon(
                painter = painterResource(id = R.drawable.icon_subscription), contentDescription = null,
                modifier = Modifier.size(40.dp), tint = APColor.paletteF
            )
            // A Spacer has no size of its own, so padding on all sides gives it twice the
            // dimension in height, and also in width.
            Spacer(Modifier.padding(dimensionResource(R.dimen.padding_large)))

            Text(
                text = stringResource(R.string.lbl_no_subscriptions),
                style = APFont.titleSmall.copy(fontWeight = FontWeight.Normal)
            )

            Spacer(Modifier.padding(dimensionResource(R.dimen.padding_small)))

            Text(
                text = stringResource(R.string.desc_no_subscription),
                style = APFont.labelSmall,
                color = APColor.paletteK,
                textAlign = TextAlign.Center
            )

            // By the same rule, 40.dp padding on every side makes this gap 80dp tall.
            Spacer(Modifier.padding(40.dp))

            // The source is remembered so it survives recomposition, and because indication is
            // null below, a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // RoundedCornerShape(100) means 100 percent corners, which gives a pill. clip comes
            // before background, so the fill follows that shape, and the border uses the same
            // colour as the fill. The padding comes after clickable, so the padded area is part of
            // the touch target.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100))
                    .background(APColor.paletteP)
                    .border(1.dp, APColor.paletteP, RoundedCornerShape(100))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClickBrowsePortfolios() }
                    )
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.padding_extra_large),
                        vertical = dimensionResource(id = R.dimen.padding_12)
                    )
            ) {
                // White text sits on the paletteP fill of the button.
                Text(
                    text = stringResource(R.string.lbl_browse_portfolios),
                    style = APFont.bodyLarge.copy(fontWeight = FontWeight.Normal),
                    color = Color.White,
                )
            }
        }
    }
}
