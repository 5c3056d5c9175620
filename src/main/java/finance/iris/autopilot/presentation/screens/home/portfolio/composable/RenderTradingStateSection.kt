/*
 * Renders the portfolio's trading-state area. RenderTradingStateSection shows PortfolioSection
 * only while showTradingStateError is set, and PortfolioSection stacks a trading card from
 * TradingCardSection above a delete card from DeletePortfolioSection. A Boolean passed down as
 * isPortfolioDeleted turns the fade transitions off. RenderTradingStateSection sets it 1.5 seconds
 * after first composition, so only early changes animate. Story status comes from the delegate's
 * portfolioStoriesState flow, looked up by the portfolio's autoPilotSettingsKey, and gestures
 * leave as PortfolioUiIntent values through the callbacks.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.isImportantError
import finance.iris.autopilot.domain.full.models.utils.validateDeletion
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState
import kotlinx.coroutines.delay

@Composable
fun AnimatedTradingStateCard(
    state: StoryState,
    tradingState: TradingState,
    isPortfolioDeleted: Boolean,
    portfolioId: Int,
    onAction: (PortfolioUiIntent) -> Unit,
) {
    // Set only for the length of a press by the gesture handler below; it drives the scale
    // animation.
    var isPressed by remember { mutableStateOf(false) }
    
    // Springs to 0.97 while pressed and back to 1 on release, so the card shrinks by 3% under the
    // finger; the bouncy damping lets it overshoot slightly on the way back.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessHigh
        ),
        label = "card_press_scale"
    )
    
    // validateDeletion combines the trading state with the deletion flag, and the card receives
    // this result rather than the raw tradingState.
    val validatedState = tradingState.validateDeletion(isPortfolioDeleted)
    
    // The scale is applied to the Box, so the card and its padding shrink together.
    Box(
        modifier = Modifier.scale(scale)
    ) {
        TradingStateCard(
            storyState = state,
            state = validatedState,
            key = portfolioId,
            onAnimationFinished = null,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .pointerInput(Unit) {
                    // tryAwaitRelease suspends until the pointer lifts (true) or the gesture is
                    // cancelled (false); isPressed is cleared in both cases, so the card never
                    // stays shrunk.
                    detectTapGestures(
                        onPress = {
                            isPressed = true
                            val released = tryAwaitRelease()
                            isPressed = false
                            // Only a completed tap counts, a cancelled press does not
                            if (released) {
                                onAction(PortfolioUiIntent.TradingStatePressed)
                            }
                        }
                    )
                }
        )
    }
}

@Composable
fun DeletePortfolioSection(
    state: SlavePortfolioUiState,
    onAction: (PortfolioUiIntent) -> Unit,
    isPortfolioDeleted: Boolean,
) {
    // Target is true unless a trading state exists and isImportantError reports it; a null
    // tradingState counts as no error, so the delete section is shown.
    AnimatedContent(
        targetState = !(state.tradingState?.isImportantError() ?: false),
        transitionSpec = {
            if (isPortfolioDeleted) {
                EnterTransition.None togetherWith ExitTransition.None
            } else {
                fadeIn() togetherWith fadeOut()
            }
        },
        label = "delete_portfolio_section"
    ) { shouldShowDeleteButton ->
        if (shouldShowDeleteButton) {
            // Starts visible when the flag is set, so no enter animation plays; otherwise it
            // starts hidden and the effect below flips it, which lets AnimatedVisibility animate
            // in.
            var isButtonVisible by remember { mutableStateOf(isPortfolioDeleted) }
            // Without the flag the button is revealed after a short delay
            LaunchedEffect(Unit) {
                if (!isPortfolioDeleted) {
                    delay(100)
                    isButtonVisible = true
                }
            }
            AnimatedVisibility(visible = isButtonVisible) {
                // The dialog intent comes from the card's animationCompleted callback, not from a
                // tap handled here.
                DeletePortfolioCard(state, animationCompleted = { onAction(PortfolioUiIntent.ShowDeletePortfolioDialog()) })
            }
        }
    }
}

@Composable
fun RenderTradingStateSection(
    portfolioUiState: SlavePortfolioUiState,
    onProceedIntent: (PortfolioUiIntent) -> Unit,
    portfolioTradedDelegate: PortfolioDetailDelegate
) {
    // Stays false for the first 1.5 s, then true; rememberSaveable keeps it true across
    // recreation, so a restored screen skips both the delay and the fades.
    var exdEnabled by rememberSaveable { mutableStateOf(false) }
    // Keyed on the flag: when it turns true the effect restarts but the check fails, so the delay
    // runs at most once per saved state.
    LaunchedEffect(exdEnabled) {
        if(exdEnabled.not()) {
            delay(1500)
            exdEnabled = true
        }
    }

    AnimatedContent(
        targetState = portfolioUiState.showTradingStateError,
        transitionSpec = {
            if (exdEnabled) {
                EnterTransition.None togetherWith ExitTransition.None
            } else {
                fadeIn() togetherWith fadeOut()
            }
        },
        label = "trading_state_section"
    ) { shouldShowTradingState ->
        if (shouldShowTradingState) {
            // The flag is passed as PortfolioSection's isPortfolioDeleted argument, which is what
            // turns the nested transitions off.
            PortfolioSection(portfolioUiState, onProceedIntent, portfolioTradedDelegate, exdEnabled)
        }
    }
}

@Composable
fun TradingCardSection(
    state: SlavePortfolioUiState,
    storyState: StoryState,
    portfolioId: Int,
    onIntent: (PortfolioUiIntent) -> Unit,
    isPortfolioDeleted: Boolean,
) {
    // Content wins over Loading. With tradingState non-null, showTradingStateError true and
    // tradingStateSheetLoading true, the result is Content. With tradingState null and loading
    // true, it is Loading. With neither, it is Hidden.
    val cardState = when {
        state.tradingState != null && state.showTradingStateError -> TradingCardState.Content
        state.tradingStateSheetLoading ->TradingCardState.Loading
        else -> TradingCardState.Hidden
    }
    AnimatedContent(
        targetState = cardState,
        transitionSpec = {
            if (isPortfolioDeleted) {
                EnterTransition.None togetherWith ExitTransition.None
            } else {
                fadeIn() togetherWith fadeOut()
            }
        },
        label = "trading_card_state"
    ) { targetCardState ->
        when (targetCardState) {
            TradingCardState.Loading -> {
                LoadingTradingStateCard(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))
                )
            }

            TradingCardState.Content -> {
                // Read again from state inside the branch; if it is null at this point, nothing is
                // drawn.
                val tradingState = state.tradingState
                if (tradingState != null) {
                    // The card's deletion flag is state.isDeletingPortfolio, not this function's
                    // isPortfolioDeleted, which only controls transitions.
                    AnimatedTradingStateCard(storyState, tradingState, state.isDeletingPortfolio, portfolioId, onIntent)
                }
            }

            TradingCardState.Hidden -> {}
        }
    }
}

@Composable
fun PortfolioSection(
    state: SlavePortfolioUiState,
    onIntent: (PortfolioUiIntent) -> Unit,
    delegate: PortfolioTradedStoriesDelegate,
    isPortfolioDeleted: Boolean,
) {
    // Collected as Compose state, so each new stories value recomposes this section.
    val storiesState by delegate.portfolioStoriesState.collectAsState()

    // The same value serves as the story-status lookup key and as the portfolioId handed to the
    // trading card.
    val pid = state.slavePortfolio.value?.autoPilotSettingsKey.orEmpty()
    val storyState = storiesState.getStoryStatus(pid)

    // animateContentSize springs the column's height whenever the child sections appear, disappear
    // or change size.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        AnimatedVisibility(
            visible = true,
            enter = if (isPortfolioDeleted) EnterTransition.None else fadeIn(animationSpec = tween(300)),
            label = "top_spacer"
        ) {
            Box {}
        }

        // Call order sets the layout, with the trading card above the delete card.
        TradingCardSection(state, storyState, pid,  onIntent, isPortfolioDeleted)
        DeletePortfolioSection(state, onIntent, isPortfolioDeleted)
    }
}
