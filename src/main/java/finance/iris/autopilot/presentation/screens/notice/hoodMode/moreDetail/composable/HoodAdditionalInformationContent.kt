/*
 * Lays out the hood-mode information page as one full-height column. From top to bottom it shows a
 * tappable details card built from the notice banner text, then a phone image that takes whatever
 * height is left, then the notice title and message, an optional promoted broker card and a
 * confirm button. It holds no state of its own, and every tap becomes a HoodMoreDetailIntent
 * passed to proceedIntent. All notice text falls back to an empty string when state.notice is
 * null.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.moreDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.PromotedBrokerCard
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.MoreDetailsCard
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.intent.HoodMoreDetailIntent
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.state.HoodMoreDetailUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

@Composable
internal fun HoodAdditionalInformationContent(
    state: HoodMoreDetailUiState,
    proceedIntent: (HoodMoreDetailIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.standard_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copied to a local so that the null check before the broker card smart-casts it to
        // non-null.
        val promotedBroker = state.promotedBroker

        // The card is always built for ROBINHOOD and is always clickable, because enabled is fixed
        // to true. A tap sends PressedLearnMore.
        MoreDetailsCard(
            broker = BrokerName.ROBINHOOD,
            title = state.notice?.tempApprovalBannerTitle.orEmpty(),
            description = state.notice?.tempApprovalBannerMessage.orEmpty(),
            modifier = Modifier.clickableIf(
                enabled = true,
                onClick = { proceedIntent(HoodMoreDetailIntent.PressedLearnMore) }
            )
        )

        Spacer(Modifier.height(48.dp))

        // weight(1f) gives this box the column height left after the fixed-size children are
        // measured. The image area therefore grows or shrinks with the screen while the text and
        // button keep their sizes. The image inside is cropped to fill the box, anchored at its
        // bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Background image
            Image(
                painter = painterResource(id = R.drawable.img_hood_mode_phone),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop
            )

            // The three colours are spread evenly over the 100 dp strip. The strip is transparent
            // at 0 dp, fades to white by 50 dp and stays white down to 100 dp, which blends the
            // cropped bottom of the image into white.
            val colors = listOf(Color.Transparent, Color.White, Color.White)
            // Gradient overlay
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(Brush.verticalGradient(colors))
            )
        }

        Text(
            text = state.notice?.tempApprovalScreenTitle.orEmpty(),
            style = APFont.titleStyle.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ).reduceLetterSpacingBy(),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

        Text(
            text = state.notice?.tempApprovalScreenMessage.orEmpty(),
            style = APFont.bodyStyle.copy(
                color = APColor.messageText,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center
            ).reduceLetterSpacingBy(),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(64.dp))

        // The broker card appears only when the push-to-public flag is on and a promoted broker
        // exists. If the flag is false or the broker is null, the card is skipped and the 64 dp
        // gap sits directly above the button.
        if (state.isPushToPublicEnabled && promotedBroker != null) {
            PromotedBrokerCard(
                promotedBroker,
                onPressedCreateAnAccount = { proceedIntent(HoodMoreDetailIntent.PressedCreateAnAccount) },
            )
        }

        // Got it sends a NavigateBack intent to the model instead of calling a back callback
        // directly.
        ThemedButton(
            text = stringResource(R.string.got_it),
            style = ButtonStyle.Regular,
            onClick = { proceedIntent(HoodMoreDetailIntent.NavigateBack) },
            modifier = Modifier.fillMaxWidth(),

            )

        // Keeps a fixed gap between the button and the bottom of the column.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_10)))
    }
}
