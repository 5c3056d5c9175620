/*
 * Draws portfolio sunset UI as a composable lambda object whose three untyped constructor
 * arguments change meaning with kind. For kind 0 they must be three Strings, stacked as a bold
 * black title, a grey body and a black footer. For other kinds they must be an intent callback,
 * the screen's ReviewPortfolioUiState and a PortfolioSunsetCopy. The banner sends
 * PressedPortfolioSunset when tapped and logs an analytics event when it becomes visible.
 * Arguments of the wrong type fail with ClassCastException at the casts.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SawPortPageSunsetBannerEvent

// Kind 0 renders the sunset bottom sheet text, any other kind the tappable sunset banner.
internal class PortfolioSunsetSheetContent(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                // The casts are not tied to kind, so passing the banner arguments with kind 0
                // throws here during composition.
                val title = first as String
                val body = second as String
                val footer = third as String
                // The navigation bar inset is applied first, then large horizontal padding from
                // resources and 40dp of vertical padding.
                Column(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.padding_large),
                            vertical = 40.dp,
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = title,
                        color = Color.Black,
                        style = APFont.headlineSmall.copy(fontWeight = FontWeight.Bold),
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
                    Text(
                        text = body,
                        style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
                        color = APColor.paletteG,
                    )
                    // This 32dp gap sets the footer further apart than the small gap between the
                    // title and the body.
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = footer,
                        color = Color.Black,
                        style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Normal),
                    )
                }
            }

            else -> {
                // Because of erasure, only the cast to a one-argument function is checked. A
                // lambda with the wrong parameter type fails only when it is called.
                @Suppress("UNCHECKED_CAST")
                val onIntent = first as (ReviewPortfolioIntent) -> Unit
                val state = second as ReviewPortfolioUiState
                val copy = third as PortfolioSunsetCopy
                // Remembered with onIntent as the key, so the click lambda stays the same instance
                // across recompositions until the callback changes.
                val onClick = remember(onIntent) { { onIntent(ReviewPortfolioIntent.PressedPortfolioSunset) } }
                // Keyed on state, so the callback reads the current portfolioKey, and a new state
                // object recreates it.
                val onVisibility = remember(state) {
                    { visible: Boolean ->
                        if (visible) {
                            // Only reports of becoming visible are tracked, and becoming hidden
                            // does nothing. A missing portfolio or key goes through orEmpty before
                            // toString.
                            MobileSdkServiceLocator.getAnalyticsClient()
                                .track(SawPortPageSunsetBannerEvent(state.mainPortfolio?.portfolioKey.orEmpty().toString()))
                        }
                    }
                }
                // clickableIf is given enabled = true here, so the banner is always clickable.
                PortfolioSunsetBanner(
                    modifier = Modifier
                        .clickableIf(
                            enabled = true,
                            onClick = onClick,
                        )
                        .onVisibilityChanged(callback = onVisibility),
                    copy = copy,
                )
            }
        }
    }
}
