/*
 * Renders one tappable broker row: an optional promoted banner stacked above a bordered card
 * holding the broker's logo, display title and a trailing chevron. The banner and the card share
 * the same onClickBroker callback, so a tap on either reaches the caller's handler. isLoading
 * switches three things at once: the card's click is disabled, the chevron becomes a small
 * spinner, and a half-transparent white layer covers the card. No state is kept here; every visual
 * follows from the parameters on each recomposition.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.InstitutionLogoWithTag
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * bannerValue only reaches the banner, so it has no effect when showPromotedBanner is false;
 * modifier goes to the outer Column, covering banner and card together.
 */
@Composable
fun CreateBrokerageAccountCard(
    brokerName: BrokerName,
    showPromotedBanner: Boolean,
    bannerValue: Float?,
    onClickBroker: () -> Unit,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        if (showPromotedBanner) {
            // Shifted down 2 dp and given zIndex 1, so it overlaps the top of the card below and
            // draws over that card's border instead of under it.
            promotedBannerCard(
                name = brokerName,
                amount = bannerValue,
                onClickPromotedBanner = onClickBroker,
                modifier = Modifier
                    .offset(y = 2.dp)
                    .zIndex(1f)
            )
        }

        // The Row alone sets this Box's size, which lets the loading layer stack exactly over it.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The border is drawn before the padding, so it sits on the outer edge. clickableIf
            // receives !isLoading, so a card whose broker is loading ignores repeat taps.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 1.5.dp,
                        color = APColor.cardBorder,
                        shape = RoundedCornerShape(2.dp),
                    )
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.padding_medium),
                        vertical = dimensionResource(id = R.dimen.padding_large)
                    )
                    .clickableIf(onClickBroker, !isLoading),
            ) {
                // Clipped and bordered with the same AvatarShape, so the 1 dp border follows the
                // clipped 48 dp outline.
                InstitutionLogoWithTag(
                    modifier = Modifier
                        .clip(shape = AvatarShape())
                        .border(
                            width = 1.dp,
                            color = Color.Black.copy(alpha = 0.1f),
                            shape = AvatarShape()
                        )
                        .size(48.dp),
                    brokerName,
                )

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When getInstitutionDisplay gives null, the title falls back through
                        // orEmpty and the row shows a blank name.
                        Text(
                            text = brokerName.getInstitutionDisplay()?.title.orEmpty(),
                            style = APFont.titleSmall.copy(
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            ),
                            modifier = Modifier,
                        )
                    }
                }

                // Takes all leftover width, so the chevron or spinner sits flush at the card's
                // end.
                Spacer(modifier = Modifier.weight(1f))

                // The 24 dp spinner replaces the chevron only while loading, so the two never show
                // together.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = APColor.progressIndicator,
                        strokeWidth = 2.dp
                    )
                } else {
                    ChevronIcon()
                }
            }

            // Dims the card while the broker connection is loading
            if (isLoading) {
                // matchParentSize fits this layer to the Row without affecting the Box's
                // measurement, and being declared after the Row it draws on top at 50% white.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(color = Color.White.copy(alpha = 0.5f))
                )
            }
        }
    }
}
