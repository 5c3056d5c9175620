/*
 * Draws the top bar of the discover screen: a row holding an optional back control, a portfolios
 * title that can act as a tab, an optional pilots tab and a search icon pushed to the far end,
 * with a gradient laid over the bottom edge. All display choices come from the given
 * DiscoverPortfolioUiState and showBackButton. Every tap is reported only by passing a
 * DiscoverPortfolioIntent to onProceedIntent. The only state kept here is animation and
 * interaction state.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

// #function: DiscoverHeader, #composable_function
@Composable
fun DiscoverHeader(
    modifier: Modifier,
    state: DiscoverPortfolioUiState,
    showBackButton: Boolean,
    onProceedIntent: (DiscoverPortfolioIntent) -> Unit
) {
    val portfolioTabSelected = state.portfolioTabSelected
    val isEnabledPilotOption = state.isEnabledPilotOption
    // The portfolios label is black while its tab is selected and paletteG otherwise, fading over
    // 100 ms.
    val portfolioColor by animateColorAsState(
        targetValue = if (portfolioTabSelected) Color.Black else APColor.paletteG,
        animationSpec = tween(100), label = "portfolioAnimation"
    )

    // Uses the opposite colors from the portfolios label, so only one tab label is black at a
    // time, but fades over 300 ms. For example, with portfolioTabSelected true the portfolios
    // label is black and bold and the pilots label is paletteG and normal weight.
    val pilotColor by animateColorAsState(
        targetValue = if (portfolioTabSelected) APColor.paletteG else Color.Black,
        animationSpec = tween(300), label = "pilotAnimation"
    )

    // The Box fills the available space so the gradient below can be aligned to its bottom center.
    // The Row itself uses the caller's modifier.
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back control is added only when the caller asks for it. It sends
            // PressedBackIcon.
            if (showBackButton) {
                DebouncedClickable(
                    APColor.paletteP,
                    Modifier.offset(y = 1.5.dp),
                    enabled = false,
                    onPressed = { onProceedIntent(DiscoverPortfolioIntent.PressedBackIcon) }
                )
            }
            // With the pilot option on, this text is the portfolios tab label and a tap sends
            // PressedOptionPortfolio. With it off, the pick-portfolio label is shown and the click
            // is disabled. Setting indication to null removes the ripple.
            Text(
                text = if (isEnabledPilotOption) stringResource(R.string.til_portfolios)
                else stringResource(R.string.lbl_pick_portfolio),
                style = APFont.headlineSmall.copy(color = portfolioColor, fontWeight = if (portfolioTabSelected) FontWeight.Bold else FontWeight.Normal),
                modifier = Modifier
                    .testTag("portfoliosHeader")
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = isEnabledPilotOption,
                        onClick = { onProceedIntent(DiscoverPortfolioIntent.PressedOptionPortfolio) },
                    )
            )

            // The pilots tab exists only with the pilot option on. It is bold whenever the
            // portfolios tab is not selected.
            if (isEnabledPilotOption) {
                Text(
                    text = stringResource(R.string.til_pilots),
                    style = APFont.headlineSmall.copy(color = pilotColor, fontWeight = if (!portfolioTabSelected) FontWeight.Bold else FontWeight.Normal),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onProceedIntent(DiscoverPortfolioIntent.PressedOptionPilot) }
                    )
                )
            }

            // The weighted spacer takes all leftover width, so the search icon always sits at the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            // The icon is sized with the padding_large dimension. A tap sends PressedSearchButton
            // tagged "icon", with no ripple.
            Icon(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_large))
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = { onProceedIntent(DiscoverPortfolioIntent.PressedSearchButton("icon")) }
                    ),
                painter = painterResource(R.drawable.ic_search),
                contentDescription = stringResource(
                    R.string.search
                ),
                tint = APColor.paletteN,
            )
        }

        // The gradient is declared after the Row, so it draws on top of it. It is shifted 10 dp
        // down past the Box's bottom edge, with a shadow height of 10.
        BoxAlphaGradientView(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
                .offset(y = 10.dp),
            startColor = Color.White.value,
            heightOfShadow = 10f
        )
    }
}
