/*
 * Renders the pre-cancellation screen for a sunset subscription from a UI state and reports the
 * user's choice through a caller-supplied intent callback. Text and image come from the optional
 * sunset copy in the state, and any missing value falls back to an empty string. The hero image
 * appears only when a URL is present. A weighted spacer pushes the two buttons to the bottom, and
 * the composable keeps no state of its own, so both outcomes leave only through onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.intent.PortfolioSunsetCancellationIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.state.PortfolioSunsetCancellationUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

@Composable
internal fun PortfolioSunsetCancellationContent(
    state: PortfolioSunsetCancellationUiState,
    onProceedIntent: (PortfolioSunsetCancellationIntent) -> Unit
) {
    // sunsetCopy may be null, so every read below uses safe calls with orEmpty; a null copy gives
    // an empty title and subtitle and no image instead of a crash.
    val sunsetCopy = state.sunsetCopy

    // The outer column fills the whole screen so the weighted spacer further down has leftover
    // height to claim; horizontal and bottom padding are applied as two separate padding calls,
    // both padding_large.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.padding_large))
            .padding(bottom = dimensionResource(R.dimen.padding_large)),
    ) {
        // Fixed 32 dp gap above the hero section, independent of the dimension resources used
        // elsewhere.
        Spacer(modifier = Modifier.height(32.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // hero image + gradient overlay
            if (sunsetCopy?.imageUrl.orEmpty().isNotEmpty()) {
                // Bottom-centre alignment places the 38 dp gradient over the lowest 38 dp of the
                // 144 dp image, fading from fully transparent white to opaque white.
                Box(
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    CachedImage(
                        imageUrl = sunsetCopy?.imageUrl.orEmpty(),
                        modifier = Modifier.height(144.dp),
                        contentDescription = null,
                    )
                    // Colors are passed as their raw packed value rather than as Color objects.
                    BoxAlphaGradientView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(38.dp),
                        startColor = (Color.White.copy(alpha = 0f)).value,
                        endColor = (Color.White).value,
                    )
                }
            }

            // Adds no visible content, but because the column uses spacedBy, this extra child adds
            // one more padding_medium gap between the image and the title.
            Spacer(modifier = Modifier.width(1.dp))

            Text(
                text = sunsetCopy?.precancellationScreenTitle.orEmpty(),
                style = APFont.subheading.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ).reduceLetterSpacingBy()
            )

            Text(
                text = sunsetCopy?.precancellationScreenSubtitle.orEmpty(),
                color = APColor.textSecondary,
                style = APFont.titleSmall.copy(
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ).reduceLetterSpacingBy()
            )
        }

        // Takes all remaining height in the outer column, pinning the buttons to the bottom; when
        // content fills the screen it shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))

        // Sends PressedKeepSubscription and spans the full width with white semibold text.
        ThemedButton(
            text = stringResource(R.string.lbl_keep_subscription),
            onClick = { onProceedIntent(PortfolioSunsetCancellationIntent.PressedKeepSubscription) },
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth(),
            textStyle = APFont.button.copy(
                color = Color.White,
                fontWeight = FontWeight.SemiBold
            )
        )

        // Small fixed gap separating the two buttons.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

        // Sends PressedContinueCancellation; its secondary background and destructive text color
        // distinguish it from the keep button.
        ThemedButton(
            text = stringResource(R.string.lbl_continue_with_cancellation),
            onClick = { onProceedIntent(PortfolioSunsetCancellationIntent.PressedContinueCancellation) },
            style = ButtonStyle.Regular,
            containerColor = APColor.buttonSecondaryBackground,
            textStyle = APFont.button.copy(
                color = APColor.textDestructive,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
