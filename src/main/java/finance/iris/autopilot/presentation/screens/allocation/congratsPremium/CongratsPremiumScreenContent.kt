/*
 * Drives the congrats premium screen through two phases keyed on one animation flag from the
 * state. First comes a centered typewriter over the sentences with an optional skip text, then the
 * premium animation with the team background and the content the caller supplies. The typewriter
 * finishing and the skip tap both send FinishedWritingAnimation, so the view model handles the
 * phase change in one place. The team section sends its taps to the view model as intents, and a
 * LazyListState helper reports whether a list has been scrolled to its end.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.typewriter.TypewriterAnimation
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumAnimationContent
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumBackgroundView
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.showPremiumContent
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.entity.CongratsPremiumState
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.CongratsPremiumIntent
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the congrats premium screen. Until the writing animation has finished the sentences are
 * typed out, with a skip action once the view model allows it; afterwards the team background and
 * the team content animate in.
 */
@Composable
internal fun CongratsPremiumContent(
    state: CongratsPremiumState,
    model: CongratsPremiumViewModel,
    teamContent: @Composable () -> Unit,
) {
    // The view model starts the background animation once the writing animation has finished.
    val animated = state.animationState.isBackgroundAnimationStart
    // The flag alone switches phases. Once it turns true the typewriter branch leaves composition,
    // and everything it remembered, including its interaction source, is dropped.
    if (!animated) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The finish callback is remembered per model, so the typewriter receives the same
            // lambda instance on every recomposition unless the view model changes.
            TypewriterAnimation(
                sentences = state.sentences.value,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = dimensionResource(R.dimen.padding_large)),
                style = APFont.headlineSmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
                onFinished = remember(model) {
                    { model.onProceedIntent(CongratsPremiumIntent.FinishedWritingAnimation) }
                },
            )
            // Skipping ends the writing animation the same way finishing it does.
            if (state.isSkipButtonVisible) {
                // The remembered interaction source, together with indication set to null, makes
                // the skip text clickable without a ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Alignment comes first, then the navigation bar inset, then 30 more, so the skip
                // text sits 30 above the navigation bar at the bottom center.
                Text(
                    text = stringResource(R.string.skip),
                    modifier = Modifier
                        .testTag("SKIP_BUTTON")
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .padding(bottom = 30.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = remember(model) {
                                { model.onProceedIntent(CongratsPremiumIntent.FinishedWritingAnimation) }
                            },
                        ),
                    color = Color.White,
                )
            }
        }
    } else {
        // animated is always true in this branch. Team fields are read with safe calls, so a
        // missing team passes null image and title to the background view.
        PremiumAnimationContent(
            background = {
                PremiumBackgroundView(
                    imageUrl = state.team.value?.companyImageUrl,
                    title = state.team.value?.title,
                )
            },
            content = { teamContent() },
            belowBelowCenterItem = null,
            animated = animated,
        )
    }
}

/**
 * Scrollable team section of the congrats premium screen; every action goes to the view model as
 * an intent.
 */
@Composable
internal fun CongratsPremiumTeamContent(
    state: CongratsPremiumState,
    model: CongratsPremiumViewModel,
    team: Team,
    listState: LazyListState,
) {
    // Each callback is remembered per model so its instance stays stable. The portfolio callback
    // wraps the key it receives in NavigateToPortfolio.
    showPremiumContent(
        modifier = Modifier.fillMaxWidth(),
        team = team,
        animationState = state.animationState,
        state = listState,
        onFinishedPressed = remember(model) { { model.onProceedIntent(CongratsPremiumIntent.FinishPressed) } },
        onPressedTeam = remember(model) { { model.onProceedIntent(CongratsPremiumIntent.NavigateToTeam) } },
        onPressedPortfolio = remember(model) {
            { portfolioKey -> model.onProceedIntent(CongratsPremiumIntent.NavigateToPortfolio(portfolioKey)) }
        },
    )
}

/**
 * True once the last item is visible and its end lies within the viewport; an empty list counts
 * as at the bottom.
 */
internal fun LazyListState.isLazyColumnAtTheBottom(): Boolean {
    // layoutInfo is read once, so both checks below use the same layout pass.
    val info = layoutInfo
    // No visible items, which covers an empty list, counts as being at the bottom.
    val lastVisible = info.visibleItemsInfo.lastOrNull() ?: return true
    // Example: with 10 items, the last visible one is index 9, offset 700 and size 120, so its end
    // is at 820. Against a viewportEndOffset of 800 the result is false; against 850 it is true.
    return lastVisible.index == info.totalItemsCount - 1 &&
        lastVisible.offset + lastVisible.size <= info.viewportEndOffset
}
