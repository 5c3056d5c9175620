/*
 * Draws a static illustration card for the LPOA info screen; it takes no state and sends no
 * events. The broker is resolved once to display details, and those details feed the explanation
 * text, the logo and the name row, each with its own fallback when no details come back. Layout
 * runs top to bottom in one Column: mock status bar, back chevron, title, text, approval row,
 * divider.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Battery5Bar
import androidx.compose.material.icons.filled.NetworkCell
import androidx.compose.material.icons.filled.NetworkWifi
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.modifiers.ShadowDrawer
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Card explaining that, while LPOA is processing, new trades for portfolios at the given broker
 * need the user's approval.
 *
 * It shows a mock phone status bar, a title, an explanation text and a row with the broker's logo,
 * name and a checked, disabled approval switch, followed by a divider.
 *
 * @param broker The brokerage whose name and logo are shown.
 * @param modifier Modifier applied to the card.
 * @param description Text replacing the default explanation, which names the broker.
 */
@Composable
fun ManualTradeApprovalCard(
    broker: BrokerName,
    modifier: Modifier,
    description: String? = null
) {
    // Modifier order matters: drawBehind comes before clip, so the shadow is drawn outside the
    // clipped area and is not cut off. The border is drawn over the white background using the
    // same top-rounded shape, and the padding comes last, so the content sits inside the 6dp
    // border.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .drawBehind(ShadowDrawer(24.dp, 0.dp, 0.dp, Color.Black.copy(alpha = 0.16f)))
            .clip(
                RoundedCornerShape(
                    topStart = 38.dp, topEnd = 38.dp,
                    bottomEnd = 0.dp, bottomStart = 0.dp
                )
            )
            .background(Color.White)
            .border(
                width = 6.dp,
                color = APColor.cardBorder,
                shape = RoundedCornerShape(
                    topStart = 38.dp, topEnd = 38.dp,
                    bottomEnd = 0.dp, bottomStart = 0.dp
                )
            )
            .padding(vertical = 24.dp, horizontal = 24.dp)
    ) {
        // May be null, since every use below goes through a safe call; each use then supplies its
        // own default.
        val brokerDetail = broker.getInstitutionDisplay()

        // Mock phone status bar: the start padding is larger than the end padding, and its bottom
        // padding separates it from the chevron.
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.padding_large),
                    top = 0.dp,bottom = dimensionResource(id = R.dimen.padding_medium),
                    end = dimensionResource(id = R.dimen.padding_tiny),
                )
        ) {
            // Fixed time text for the mock status bar; it is not read from the clock.
            Text(
                text = "9:41",
                style = APFont.bodySmall.copy(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    .reduceLetterSpacingBy(0.004f)
            )
            // Takes all free width in the Row, pushing the three status icons to the end.
            Spacer(modifier = Modifier.weight(1f))
            // Status icons are decorative, so they have a null content description and
            // accessibility services skip them.
            Icon(imageVector = Icons.Filled.NetworkCell, contentDescription = null, tint = Color.Black, modifier = Modifier.size(14.dp))
            Icon(imageVector = Icons.Filled.NetworkWifi, contentDescription = null, tint = Color.Black, modifier = Modifier.size(14.dp))
            Icon(imageVector = Icons.Filled.Battery5Bar, contentDescription = null, tint = Color.Black, modifier = Modifier.size(14.dp))
        }

        // Decorative back chevron with no click handler; the start padding indents it slightly
        // from the card padding.
        Icon(painter = painterResource(id = R.drawable.ic_left_chevron), contentDescription = null, tint = Color.Black, modifier = Modifier.padding(start = 12.dp).size(12.dp))

        Spacer(modifier = Modifier.size(32.dp))

        Text(
            "Manual Trade Approval",
            style = APFont.headline.copy(color = Color.Black, fontWeight = FontWeight.Bold).reduceLetterSpacingBy()
        )
        Spacer(modifier = Modifier.size(8.dp))
        // A non-null description replaces the whole sentence, so the broker name appears only in
        // the default text, where it falls back to "your broker" in lower case mid-sentence.
        Text(
            description ?: "While LPOA is processing: Portfolios using ${brokerDetail?.title ?: "your broker"} will require your approval for new trades.",
            style = APFont.body.copy(color = APColor.secondaryText, fontWeight = FontWeight.Normal).reduceLetterSpacingBy()
        )

        Spacer(modifier = Modifier.size(32.dp))

        // SpaceBetween keeps the logo-and-text group at the start and the switch at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When there are no broker details, a generic bank drawable is shown. Size comes
                // before padding, so the 52dp box includes the 16dp end padding that separates the
                // logo from the text.
                Image(
                    painter = painterResource(id = brokerDetail?.logo ?: R.drawable.ic_bank),
                    contentDescription = "Schwab Logo",
                    modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(52.dp).padding(end = 16.dp))
                )

                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Falls back to a capitalised "Your broker", because here it starts the line.
                    Text(
                        text = brokerDetail?.title ?: "Your broker",
                        style = APFont.subtitle.copy(fontWeight = FontWeight.Bold).reduceLetterSpacingBy(),
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = "Require Approval for Trades",
                        style = APFont.bodySmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.Medium)
                            .reduceLetterSpacingBy()
                    )
                }
            }

            // Shown as always on and not interactive: the null callback and enabled = false mean
            // taps do nothing. Only the disabled-checked colours are overridden, because that is
            // the only state this switch can be in.
            Switch(
                checked = true,
                onCheckedChange = null,
                enabled = false,
                colors = SwitchDefaults.colors(
                    disabledCheckedThumbColor = Color.White,
                    disabledCheckedTrackColor = APColor.switchTrack
                )
            )
        }

        Spacer(modifier = Modifier.size(24.dp))

        Divider()

        // Fills any remaining height below the divider, so the content stays at the top; it only
        // has an effect when the caller's modifier gives the card a bounded height.
        Spacer(modifier = Modifier.weight(1f))
    }
}
