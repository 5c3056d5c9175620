/*
 * Renders the beta-broker primer screen from a BetaBrokerPrimerState and two click callbacks, and
 * keeps no state of its own apart from a remembered font size. BetaBrokerPrimerContent lays out a
 * top-aligned column: the broker logo, a two-line heading ending in a beta badge, a divider, one
 * or two text sections built by TitledDescription, and two buttons pushed to the bottom. Broker
 * details come from getInstitutionDisplay on the state's broker. When that returns null, the logo
 * falls back to a house icon and the name falls back to the word "Brokerage". Only the state's
 * isManualApprovalSectionVisible flag decides whether the manual trade approval section appears.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.state.BetaBrokerPrimerState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.presentation.common.rememberTextUnitState
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun BetaBrokerPrimerContent(
    uiState: BetaBrokerPrimerState,
    onPressedContinue: () -> Unit,
    onPressedExploreOtherBrokerages: () -> Unit
) {
    // Shared font size: the adaptive title shrinks it and the "is in" line follows
    val textSizeState = rememberTextUnitState(APFont.headlineSmall.fontSize)
    // Computed once per composition and read by the logo, the heading and the manual-approval
    // text, so a null result sends all three to their fallbacks together.
    val brokerDisplay = uiState.broker.getInstitutionDisplay()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top
    ) {
        // The painter uses R.drawable.ic_house whenever brokerDisplay or its logo is null, and the
        // image is always clipped and drawn at a fixed 40dp.
        Image(
            painter = painterResource(
                brokerDisplay?.logo ?: R.drawable.ic_house
            ),
            contentDescription = "information icon",
            modifier = Modifier
                .clip(AvatarShape(0))
                .size(40.dp)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // Receives textSizeState together with minSize 20.sp and maxLines 1, so the size it
        // settles on is written into the same state the "is in" line reads below.
        AdaptiveText(
            text = "Our ${brokerDisplay?.title ?: "Brokerage"} connection",
            style = APFont.subheading.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            ).reduceLetterSpacingBy(),
            minSize = 20.sp,
            maxLines = 1,
            textSize = textSizeState
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The style copy overrides fontSize with textSizeState.value, so this line recomposes
            // to match the heading's current size, while the badge beside it keeps its fixed
            // headlineSmall size.
            Text(
                text = "is in",
                style = APFont.subheading.copy(
                    color = Color.Black,
                    fontSize = textSizeState.value,
                    fontWeight = FontWeight.Bold
                ).reduceLetterSpacingBy()
            )
            Spacer(modifier = Modifier.width(5.dp))

            // Modifier order matters here: the offset shifts the whole badge 2dp down, and because
            // the background comes before the padding, the colour fills the 8dp by 1dp padded area
            // around the text.
            Text(
                text = stringResource(R.string.lbl_beta),
                modifier = Modifier
                    .offset(y = 2.dp)
                    .background(APColor.badgeBackground, shape = RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 1.dp),
                style = APFont.headlineSmall
                    .copy(color = APColor.badgeText, fontWeight = FontWeight.Bold)
                    .reduceLetterSpacingBy()
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
        Divider()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

        TitledDescription(
            title = stringResource(R.string.til_brokerage_in_beta_meaning),
            description = stringResource(R.string.desc_brokerage_in_beta_meaning)
        )

        // The 40dp spacer sits inside the condition, so hiding the section also removes the gap
        // and leaves no empty space above the buttons.
        if (uiState.isManualApprovalSectionVisible) {
            Spacer(modifier = Modifier.height(40.dp))
            TitledDescription(
                title = stringResource(id = R.string.til_manual_trade_approval),
                description = stringResource(
                    id = R.string.desc_manual_trade_approval,
                    brokerDisplay?.let { it.title } ?: "Brokerage"
                )
            )
        }

        // A weighted spacer in a Column that fills the maximum size takes up all the leftover
        // height, which pins both buttons to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The CONTINUE_BUTTON test tag lets UI tests find the primary action, while the secondary
        // button below has no tag.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = onPressedContinue,
            style = ButtonStyle.Regular,
            modifier = Modifier.testTag("CONTINUE_BUTTON")
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

        ThemedButton(
            text = stringResource(R.string.lbl_explore_other_brokerages),
            onClick = onPressedExploreOtherBrokerages,
            style = ButtonStyle.StrokedBorder,
            modifier = Modifier,
            containerColor = Color.White,
            border = BorderStroke(1.dp, APColor.secondaryText),
            textStyle = APFont.bodyMedium.copy(
                color = APColor.secondaryText,
                fontWeight = FontWeight.Medium,
            )
        )
    }
}

/**
 * Stacks a bold titleMedium heading above a secondaryText body with a padding_12 gap between them,
 * and the caller supplies any spacing between sections.
 */
@Composable
fun TitledDescription(title: String, description: String) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = title,
            style = APFont.titleMedium.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            ).reduceLetterSpacingBy()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
        Text(
            text = description, style = APFont.bodyMedium.copy(
                color = APColor.secondaryText,
                fontWeight = FontWeight.Normal
            ).reduceLetterSpacingBy()
        )
    }
}
