/*
 * Renders a tappable card for a master portfolio item. It shows an avatar next to the person's
 * name and, below the name, the broker logo with the broker portfolio name, optionally followed by
 * a chevron. One opacity value, derived from showClose, dims the avatar, name, logo, portfolio
 * name and chevron together. When showClose is false, a close-outline image also appears beside
 * the name.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.approval.MasterPortfolioItem
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers.clipToAvatarShape
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Callers pass showClose = true for full-opacity content with no close image. Both text styles and
 * the chevron can be overridden; onClickMasterPortfolio is the only interaction exposed.
 */
@Composable
fun NewPositionCard(
    masterPortfolioItem: MasterPortfolioItem,
    broker: BrokerName,
    brokerPortfolioName: String,
    showClose: Boolean,
    modifier: Modifier = Modifier,
    showChevron: Boolean = false,
    nameStyle: TextStyle = APFont.titleSmall.copy(fontWeight = FontWeight.Bold),
    portfolioStyle: TextStyle = APFont.labelSmall.copy(fontWeight = FontWeight.Light),
    onClickMasterPortfolio: () -> Unit
) {
    // Content is drawn at half opacity while showClose is false
    val opacityFloat by remember(key1 = showClose) {
        // Keying remember on showClose rebuilds this state whenever the flag flips, so the alpha
        // follows it. For example, false gives 0.5f and true gives 1.0f. Without the key, the
        // value from the first composition would stay.
        mutableFloatStateOf(
            if (showClose) 1.0f else 0.5f
        )
    }
    // This source is remembered so the same instance survives recomposition. Together with
    // indication = null below, taps give no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding modifiers come before clickable, so the padded margin sits outside the
        // tappable area.
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.padding_medium))
                .padding(end = dimensionResource(id = R.dimen.padding_medium))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickMasterPortfolio
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads profileImage asynchronously. The image is clipped to the 64 dp avatar
            // shape before alpha is applied.
            AsyncImage(
                model = masterPortfolioItem.profileImage,
                contentDescription = null,
                modifier = clipToAvatarShape(Modifier.size(64.dp))
                    .alpha(opacityFloat)

            )
            // Weight 1f makes this column take all width left over after the avatar and the
            // optional chevron, which keeps the chevron at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(
                        id = R.dimen.padding_12
                    )
                ),
                horizontalAlignment = Alignment.Start,
            ) {

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(
                            id = R.dimen.padding_small
                        )
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight lets the name take the rest of the row while still leaving room
                    // for the close image. maxLines limits the name to one line, and minSize is
                    // set from labelSmall's font size.
                    AdaptiveText(
                        text = masterPortfolioItem.fullName,
                        style = nameStyle,
                        modifier = Modifier
                            .alpha(opacityFloat)
                            .weight(1f),
                        minSize = APFont.labelSmall.fontSize,
                        maxLines = 1
                    )

                    // The close image is drawn without the dimming alpha and has no click handler
                    // of its own.
                    if (!showClose) {
                        Image(
                            painter = painterResource(R.drawable.ic_close_outline),
                            contentDescription = null
                        )
                    }

                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // If getInstitutionDisplay returns null for this broker, the logo falls back
                    // to the tab_landing drawable.
                    Image(
                        painter = painterResource(id = broker.getInstitutionDisplay()?.logo ?: R.drawable.tab_landing),
                        contentDescription = null,
                        modifier = clipToAvatarShape(Modifier.size(14.dp))
                            .alpha(opacityFloat)
                    )
                    // Unlike the name above, this text has no weight, and its minSize comes from
                    // labelLarge.
                    AdaptiveText(
                        text = brokerPortfolioName,
                        style = portfolioStyle,
                        modifier = Modifier
                            .alpha(opacityFloat)
                        ,
                        minSize = APFont.labelLarge.fontSize,
                        maxLines = 1
                    )
                }

            }

            // The chevron is off by default. Its description "Icon back" is the only text exposed
            // to accessibility services in this card.
            if (showChevron) {
                Icon(
                    modifier = Modifier.alpha(opacityFloat),
                    painter = painterResource(id = R.drawable.ic_right_chevron),
                    contentDescription = "Icon back",
                )
            }
        }
    }
}
