package finance.iris.autopilot.presentation.common.warning.cardToastCustom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.backgroundColor
import finance.iris.autopilot.utils.domainHelper.getBannerTitle
import finance.iris.autopilot.utils.domainHelper.showLineDesign

/**
 * Content of the pending-transfer card (kind 0 of CardToastContentLambda): date column, title and
 * a four-step progress bar. A progress of 4 marks the deposit as complete.
 */
@Composable
fun CardToastContent(
    typeBanner: WarningPromptStyle.PendingTransferAmount,
    subtitle: String?,
    maxLines: Int,
    progress: Int,
) {
    Row(
        modifier = Modifier.padding(2.dp),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_12)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Compact styles draw a full-height coloured strip, 12 padding units wide.
        // Other styles draw an empty transparent box in its place.
        if (typeBanner.showLineDesign) {
            Box(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .width(dimensionResource(R.dimen.padding_12))
                    .background(typeBanner.backgroundColor, RectangleShape)
            )
        } else {
            Box(
                modifier = Modifier
                    .background(Color.Transparent, RectangleShape)
            )
        }
        Row(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .padding(end = 6.dp)
                .fillMaxHeight(1f),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The date column and its divider appear only when createdAt is set.
            // Without it, the title column sits directly after the strip.
            typeBanner.createdAt?.let {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = typeBanner.createdAt?.formatInstant("MMM") ?: "",
                        style = APFont.labelLarge.copy(
                            color = APColor.paletteUpperI,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    Spacer(Modifier.size(2.dp))
                    Text(
                        text = typeBanner.createdAt?.formatInstant("dd") ?: "",
                        style = APFont.titleMedium.copy(
                            color = APColor.paletteUpperI,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.padding_tiny))
                        .fillMaxHeight(1f)
                        .width(1.dp)
                        .background(Color.Black.copy(alpha = .1f), RectangleShape)
                )
            }
            // The weight makes the title column take the width left over after the
            // date column and divider.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A progress of 4 shows the deposit-complete label. Otherwise the
                    // title comes from a temporary UserBanner built around this prompt
                    // style. If that gives no title, the subtitle is used, then an
                    // empty string. Text past maxLines lines is cut off with an
                    // ellipsis.
                    Text(
                        text = if (progress == 4) stringResource(R.string.lbl_deposit_complete) else (UserBanner("", false, subtitle, typeBanner = typeBanner, priority = 0).getBannerTitle() ?: subtitle ?: ""),
                        color = APColor.paletteN,
                        fontWeight = FontWeight.Normal,
                        maxLines = maxLines,
                        overflow = TextOverflow.Ellipsis,
                        style = APFont.bodyMedium,
                    )
                    Spacer(Modifier.width(dimensionResource(R.dimen.padding_tiny)))
                    // This uses the same progress == 4 test as the title, so the
                    // label and this content switch together.
                    AnimatedVisibility(
                        visible = progress == 4,
                        content = PendingTransferAmountBannerLambda()
                    )
                }

                Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                // The step total passed here is 4, the same value that marks the
                // deposit as complete above.
                TransferProgressBar(maxProgress = 4, progress = progress)
            }
        }
    }
}
