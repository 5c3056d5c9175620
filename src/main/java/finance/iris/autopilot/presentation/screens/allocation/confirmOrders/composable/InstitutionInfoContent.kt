/*
 * Draws one of five blocks about the user's broker institution, chosen by kind: 0 a footer, 1 an
 * additional-setup notice, 2 the institution header, 3 the new-account instructions, and any other
 * value a sign-in help row. Every branch except the footer looks up the broker's display config
 * through getInstitutionDisplay, which can return null. In that case titles fall back to empty
 * text and colours fall back to Color.Unspecified or the default palette. The broker name is the
 * only data, and kind fixes which layout appears for the lifetime of the instance.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionHeader
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette

class InstitutionInfoContent(
    val brokerName: BrokerName,
    val kind: Int,
) {

    /**
     * The scope argument is not read by any branch; only brokerName and kind shape the output.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Kind 0 hands the broker name straight to FooterText and does no display-config
            // lookup here.
            0 -> FooterText(brokerName)

            1 -> {
                // With no config, the setup notice is formatted with an empty title instead of
                // failing.
                val footerBrokerConfig = brokerName.getInstitutionDisplay()
                Text(
                    stringResource(
                        R.string.desc_account_need_additional_setup,
                        footerBrokerConfig?.title ?: ""
                    ),
                    style = APFont.bodyMedium.copy(color = Color.Unspecified, fontWeight = FontWeight.Normal),
                )
            }

            2 -> {
                // The config is passed through even when null. Padding is applied in order: 34dp
                // at the bottom first, then medium padding on both sides.
                InstitutionHeader(
                    brokerName.getInstitutionDisplay(),
                    Modifier
                        .padding(bottom = 34.dp)
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    false,
                )
            }

            // Vertical run of content: an intro line, a divider with 40dp of space above and
            // below, a heading in the broker colour, the steps text, an extra note, and 20dp of
            // space at the end.
            3 -> {
                val footerBrokerConfig = brokerName.getInstitutionDisplay()
                Text(
                    stringResource(R.string.desc_new_account, footerBrokerConfig?.title.orEmpty()),
                    style = APFont.bodyMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Medium)
                )
                Spacer(modifier = Modifier.height(40.dp))
                Divider(color = APColor.paletteN200)
                Spacer(modifier = Modifier.height(40.dp))
                // Looked up again instead of reusing footerBrokerConfig. Both feed only the title
                // text, so both give the same string for the same broker.
                val addNewAccountBrokerConfig = brokerName.getInstitutionDisplay()
                // Without a display config, the heading colour comes from
                // InstitutionPalette.defaultPalette instead of the broker palette.
                val palette = brokerName.getInstitutionDisplay()?.palette ?: InstitutionPalette.defaultPalette
                // The heading is the one text in this branch coloured from the palette. The texts
                // around it use Color.Unspecified or textPrimary.
                Text(
                    stringResource(
                        R.string.til_follow_this_steps,
                        addNewAccountBrokerConfig?.title.orEmpty()
                    ),
                    color = palette.buttonColor,
                    fontWeight = FontWeight.Bold,
                    style = APFont.titleMedium
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                Text(
                    stringResource(
                        R.string.desc_follow_this_steps,
                        brokerName.getInstitutionDisplay()?.title.orEmpty()
                    ),
                    color = Color.Unspecified,
                    fontWeight = FontWeight.SemiBold,
                    style = APFont.bodyMedium.copy(lineHeight = APFont.labelSmall.fontSize * 1.5f)
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
                Text(
                    stringResource(R.string.desc_additional_note),
                    color = Color.Unspecified,
                    fontWeight = FontWeight.SemiBold,
                    style = APFont.bodyMedium
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            else -> {
                // Help row, left to right: a coloured bar, a key image, two stacked texts taking
                // the spare width, and a chevron.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val barBrokerConfig = brokerName.getInstitutionDisplay()
                    // fillMaxHeight(1f) makes the bar as tall as the row, which its neighbours
                    // decide. Without a display config it has no set colour.
                    Box(
                        Modifier
                            .fillMaxHeight(1f)
                            .width(dimensionResource(R.dimen.padding_medium))
                            .background(
                                color = barBrokerConfig?.palette?.buttonColor ?: Color.Unspecified,
                                shape = RectangleShape
                            )
                    )
                    Image(painter = painterResource(id = R.drawable.ic_key), contentDescription = null)
                    // weight(1f) gives the text column all leftover width, which keeps the chevron
                    // at the row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The heading is held to one line and ends with an ellipsis when too long.
                        // The description below has no line limit.
                        Text(
                            stringResource(R.string.til_having_problems_sign_in),
                            color = Color.Unspecified,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = APFont.labelSmall,
                        )
                        Text(
                            stringResource(R.string.desc_having_problem_sign_in),
                            color = Color.Unspecified,
                            style = APFont.labelLarge
                        )
                    }
                    // The tint is found the same way as the bar colour, so the chevron and bar
                    // match. Both are Unspecified when no config exists.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_right_chevron),
                        contentDescription = null,
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_tiny)),
                        tint = brokerName.getInstitutionDisplay()?.palette?.buttonColor ?: Color.Unspecified,
                    )
                }
            }
        }
    }
}
