/*
 * Renders one tappable row for a portfolio: the master portfolio's avatar, its title in bold, and
 * under it a broker logo beside the portfolio name, ending in a right chevron. Every value shown
 * is read from the passed SlaveAutoPilotPortfolio. A missing title or name shows as empty text,
 * and a missing logo is replaced by a fixed drawable. Taps inside the padded row go to the
 * caller's onClick, so the parent decides what choosing a portfolio does.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Holds no state of its own apart from the remembered interaction source, so the caller supplies
 * the avatar size and the click handling.
 */
@Composable
fun SlavePortfolioItem(
    slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
    avatarSize: Dp,
    onClick: () -> Unit,
) {
    Column() {
        // Padding comes before clickable in the chain, so the outer medium margin is not part of
        // the tap target. Setting indication = null removes the press ripple, and the interaction
        // source is remembered so it survives recomposition.
        Row(
            modifier =
                Modifier
                    .padding(dimensionResource(R.dimen.padding_medium))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick,
                    ),
            horizontalArrangement =
                Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Loads the master portfolio's image URL asynchronously. If autopilotMasterPortfolio
            // is null, the model is null, and the image has no content description.
            AsyncImage(
                model = slavePortfolio.autopilotMasterPortfolio?.profileImageUrl, null,
                modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                    Modifier.size(avatarSize)
                )
            )

            // weight(1f) makes this column take the width left over after the avatar and the
            // chevron, which keeps the chevron at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.padding_tiny)
                )
            ) {
                Text(
                    text = slavePortfolio.autopilotMasterPortfolio?.title ?: "",
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold)
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.padding_tiny)
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Resolves the logo from the broker name. If the slave portfolio, the broker
                    // name or the institution display is null, it falls back to
                    // R.drawable.tab_landing, so painterResource always gets a resource id.
                    val logoResId = slavePortfolio.autoPilotSettingsData.slavePortfolio?.brokerName
                        ?.getInstitutionDisplay()?.logo ?: R.drawable.tab_landing
                    Image(
                        painter = painterResource(id = logoResId),
                        contentDescription = null,
                        modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                            Modifier.size(dimensionResource(R.dimen.padding_12))
                        )
                    )
                    Text(
                        text = slavePortfolio.autoPilotSettingsData.slavePortfolio?.portfolioName
                            ?: "",
                        style = APFont.labelLarge.copy(
                            color = APColor.paletteG,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }

            Icon(
                painter = painterResource(R.drawable.ic_right_chevron),
                contentDescription = "Icon back",
                modifier = Modifier.size(dimensionResource(R.dimen.padding_12)),
                tint = APColor.paletteF
            )
        }
    }
}
