/*
 * Draws the discover page's top bar, made of an optional back control and a search field. The
 * field serves only as a tap target, since it gets an empty value and a no-op change handler. A
 * tap sends PressedSearchButton carrying the same key the field registers for its shared-bounds
 * transition, so another sharedBounds element using that key can pair with it. A faded strip is
 * laid over the bottom edge of the surrounding box.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.common.textfield.SearchField
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun renderDiscoverSearchHeader(
    modifier: Modifier,
    showBackButton: Boolean,
    onProceedIntent: (DiscoverPortfolioIntent) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope
) {
    // The outer box fills the available space so the gradient can align to its bottom while the
    // row stays at the top start.
    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back control only emits PressedBackIcon, and onProceedIntent decides what
            // follows. Its 1.5 dp vertical offset shifts it slightly below the row's centre line.
            if (showBackButton) {
                DebouncedClickable(
                    APColor.paletteP,
                    Modifier.offset(y = 1.5.dp),
                    enabled = false,
                    onPressed = { onProceedIntent.invoke(DiscoverPortfolioIntent.PressedBackIcon) }
                )
            }
            // sharedBounds and rememberSharedContentState are members of SharedTransitionScope, so
            // the field has to be built inside this scope.
            with(sharedTransitionScope) {
                // weight gives the field whatever width the row leaves after the back control and
                // spacing. During the transition its bounds fade in and out over 300 ms, and its
                // content is scaled to fill the width, centred, rather than remeasured each frame.
                // The "search_bar" string appears twice, as the shared content key and as the
                // intent argument, so the two must be kept equal.
                SearchField(
                    "",
                    {},
                    hint = R.string.lbl_search_portfolios,
                    enabled = true,
                    contentPadding = PaddingValues(18.dp),
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .sharedBounds(
                            enter = fadeIn(animationSpec = tween(300)),
                            exit = fadeOut(animationSpec = tween(300)),
                            sharedContentState = rememberSharedContentState(key = "search_bar"),
                            animatedVisibilityScope = animatedContentScope,
                            resizeMode = SharedTransitionScope.ResizeMode.scaleToBounds(
                                contentScale = ContentScale.FillWidth,
                                alignment = Alignment.Center
                            ),
                        ).clickableIf(
                            enabled = true,
                            onClick = {
                                onProceedIntent(DiscoverPortfolioIntent.PressedSearchButton(
                                    "search_bar"
                                ))
                            }
                        )
                        .fillMaxHeight()
                )
            }
        }

        // Declared after the row, so it draws on top of it. It is aligned to the bottom of the
        // full-size box and pushed 10 dp down, the same figure as its heightOfShadow value.
        BoxAlphaGradientView(
            startColor = Color.Transparent.value,
            modifier = Modifier
                .fillMaxSize(1f)
                .align(Alignment.BottomCenter)
                .offset(y = 10.dp),
            heightOfShadow = 10f
        )
    }
}
