/*
 * Draws the opening page of a recap: a full-screen illustration with, anchored to its bottom, the
 * portfolio's avatar and title, a headline and a Continue button. Its only data input is the
 * nullable portfolio, whose fields each pass through orEmpty so the page still renders without
 * them. It holds no state, and its only output is the navigateNext callback fired by the button.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.usecase.cache.addHeightSpacer
import finance.iris.autopilot.domain.full.usecase.cache.addWidthSpacer
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Every read from portfolio uses a safe call, so a null portfolio still yields an empty avatar URL
 * and title rather than a crash.
 */
@Composable
fun YourRecapIntroContent(
    portfolio: AutoPilotMasterPortfolio?,
    modifier: Modifier = Modifier,
    navigateNext: () -> Unit
) {
    // Box draws its children in order, so the illustration sits underneath and the Column is
    // painted over it.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Image's default ContentScale.Fit keeps the drawable's aspect ratio within the full-size
        // bounds, so it may not cover every edge.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.ic_your_recap),
            contentDescription = "Your Recap"
        )
        // The fixed large padding comes before safeDrawingPadding, so the system-bar and cutout
        // insets are added inside it and the content stays clear of them.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(all = dimensionResource(id = R.dimen.padding_large))
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is sized to 20dp before the helper clips it, and Crop fills that
                // square by trimming overflow rather than letterboxing.
                CachedImage(
                    imageUrl = portfolio?.profileImageLargeUrl.orEmpty(),
                    modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(20.dp)),
                    contentScale = ContentScale.Crop,
                    contentDescription = "Image"
                )
                addWidthSpacer(R.dimen.padding_small)
                // This Row only wraps its content, so a long title is not limited by the avatar's
                // width.
                Text(
                    modifier = Modifier,
                    text = portfolio?.title.orEmpty(),
                    style = APFont.bodyLarge.copy(
                        color = APColor.paletteF,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            addHeightSpacer(R.dimen.padding_medium)

            Text(
                text = stringResource(R.string.lbl_your_recap_delete_portfolio),
                style = APFont.displayLarge.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            )

            addHeightSpacer(R.dimen.padding_extra_big)

            // The test tag lets UI tests find this button; the same tag is used on the trades
            // page. Each click calls navigateNext once.
            ThemedButton(
                text = stringResource(R.string.continue_button),
                onClick = { navigateNext() },
                modifier = Modifier.testTag("continueButton"),
                style = ButtonStyle.StrokedBorder,
                textStyle = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
                containerColor = APColor.paletteQ,
                contentColor = Color.White,
                border = BorderStroke(1.dp, Color.White)
            )
        }
    }
}
