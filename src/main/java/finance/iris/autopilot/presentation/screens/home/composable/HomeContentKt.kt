/*
 * Draws the home screen: a stack of portfolio cards that the user drags up and down, opens one of,
 * and acts on through an action bar. HomeScreen sets the system bar modes and hands both view
 * models to HomeContentWrapper. HomeContentWrapper turns the scroll view model's offset, box
 * height and card height into a drag bound, sends drags through handleScrollableContentDrag and
 * springs the offset back into range after a drag. Each card is placed by PortfolioCardItem from
 * its CardPosition relative to the selected index, with offsets worked out in dp and multiplied by
 * density. PortfolioActionBarFloatingView shows the floating or under-card action bar, as the
 * style flags allow, 400 ms after a portfolio is selected.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.model.CardPosition
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The status bar is always OnLightTransparent; only the navigation bar mode follows the selection,
 * switching to OnDarkTransparent while a portfolio is open.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
) {
    val portfolio = viewModel.selectedPortfolio.collectAsState()
    // Keyed on null-ness alone, so moving from one selected portfolio to another keeps the
    // remembered mode; only entering or leaving a selection recomputes it.
    val systemBarMode =
        remember(portfolio.value == null) {
            if (portfolio.value == null) {
                SystemBarMode.OnLightTransparent
            } else {
                SystemBarMode.OnDarkTransparent
            }
        }

    val scrollViewModel: HomeScrollViewModel = hiltViewModel()

    AppPage(
        statusBarMode = SystemBarMode.OnLightTransparent,
        navigationBarMode = systemBarMode,
        showTopBar = false
    ) {
        HomeContentWrapper(model = viewModel, scrollViewModel = scrollViewModel)
    }
}

/**
 * Reads every state it needs from both view models up front; pixel sizes come from the scroll view
 * model and are compared with card spacings in dp converted by density.
 */
@Composable
internal fun HomeContentWrapper(model: HomeViewModel, scrollViewModel: HomeScrollViewModel) {
    val selectedPortfolio = model.selectedPortfolio.collectAsState()
    val homeState = model.homePortfolioState.collectAsState()
    val scrollOffset = scrollViewModel.scrollOffset.collectAsState()
    val scrollableBoxHeight = scrollViewModel.scrollableBoxHeight.collectAsState()
    val portfolioCardHeight = scrollViewModel.portfolioCardHeight.collectAsState()
    val scrollTrigger = scrollViewModel.isAnimatingScroll.collectAsState()
    // Dragged state of the interaction source that the scrollable modifier below reports into; it
    // drives both the spring-back effect and the zero-length card animations.
    val isDragging = scrollViewModel.scrollableInteractionSource.collectIsDraggedAsState()

    // Raw density factor; card offsets are computed in dp and multiplied by this value when laid
    // out.
    val density = LocalDensity.current.density
    val summaryDetailUiState = model.portfolioUiState.collectAsState()
    // The header's options menu is the actions' place in the baseline style; the other styles
    // draw the actions under the card or in the floating bar.
    val portfolioHeaderData =
        summaryDetailUiState.value.isBaselineStyle

    // Pixel height of the whole stack: each card adds 45 dp of peek and the card height is added
    // once. Example with 5 cards, density 2.75 and a 600 px card: 5 × 45 × 2.75 + 600 = 1218.75
    // px.
    val availableHeight by remember {
        derivedStateOf {
            homeState.value.portfolios.value.size * 45f * density + portfolioCardHeight.value
        }
    }

    // Lowest scroll offset allowed; zero when all cards fit into the box
    val scrollableContentHeight by remember {
        derivedStateOf {
            // With a 1000 px box and the 1218.75 px stack above this gives -218.75, the furthest
            // the list may scroll up; a box taller than the stack clamps it to 0.
            min(scrollableBoxHeight.value - availableHeight, 0f)
        }
    }

    // Index of the selected card in the current list, or null with no selection; it feeds every
    // card's CardPosition and the pull-down delay.
    val selectedCardIndexCaptured = remember {
        derivedStateOf {
            when(selectedPortfolio.value == null) {
                true -> {
                    null
                }
                else -> {
                    // Found by the pilot's key: a tap published while a refresh rebuilt the list
                    // leaves the selection an older copy of its card. -1 when it is not in the list.
                    homeState.value.portfolios.value.indexOfFirst { it.autoPilotSettingsKey == selectedPortfolio.value?.autoPilotSettingsKey }
                }
            }
        }
    }

    // Keyed on the state holders, not their values, so at each call the lambda reads the latest
    // drag and animation flags and, through the delegate, the latest bound. Its return value is
    // what rememberScrollableState treats as the consumed delta.
    val onScrollableContentDrag = remember(scrollViewModel, isDragging, scrollTrigger) {
        { delta: Float ->
            scrollViewModel.handleScrollableContentDrag(
                delta,
                scrollableContentHeight,
                isDragging.value,
                scrollTrigger.value
            )
        }
    }

    // animateScrollBy on this state sends its deltas through the same lambda, so spring-back
    // scrolls also pass through handleScrollableContentDrag.
    val scrollableState = rememberScrollableState(onScrollableContentDrag)

    // Once dragging ends, bring the offset back into its allowed range
    LaunchedEffect(isDragging.value) {
        // The flag stays on for up to 500 ms, while the scroll runs alongside it. Both are
        // children of this effect, so a new drag value cancels them.
        val animateScrollBy: suspend (Float) -> Unit = { value ->
            launch {
                scrollViewModel.setAnimatingScroll(true)
                // The finally clears the flag even when the coroutine is cancelled during the
                // delay, so it cannot stay set.
                try {
                    delay(500)
                } finally {
                    scrollViewModel.setAnimatingScroll(false)
                }
            }
            scrollableState.animateScrollBy(value)
        }

        // Springs back only when the finger is up and no card is selected; while a portfolio is
        // open the offset is left alone. The offset is read once, when the effect starts.
        when(isDragging.value.not() && selectedPortfolio.value == null) {
            true -> {
                when {
                    // Pulled down past the top: scroll by the negative offset, so 120 px becomes a
                    // -120 scroll that lands on 0.
                    scrollOffset.value > 0f -> {
                        animateScrollBy(-scrollOffset.value)
                    }
                    scrollOffset.value < scrollableContentHeight -> {
                        // Since the bound is never above zero, bound minus offset never exceeds
                        // -offset and is the value picked. Example: bound -218.75, offset -300
                        // gives min(81.25, 300) = 81.25, landing exactly on -218.75.
                        val target = min(scrollableContentHeight - scrollOffset.value, -scrollOffset.value)
                        animateScrollBy(target)
                    }
                }
            }
            else -> {}
        }
    }

    // Remembered without keys and capturing only the model, so the header receives stable lambdas
    // across recompositions.
    val onNavigateBackToDiscoverPortfolios = remember { { model.onProceedIntent(HomeIntent.DismissPortfolio) } }

    val onNavigateToChangelog = remember { { model.onProceedIntent(HomeIntent.ShowPortfolioActions(true)) } }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // The background is drawn only while no portfolio is selected, fading as the selection
        // changes.
        AnimatedVisibility(
            visible = selectedPortfolio.value == null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            HomeBackground()
        }

        // Header and card list share this column; the list takes whatever height is left after the
        // header through weight.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.padding_medium)
                )
                .statusBarsPadding(),
        ) {
            // The lambda's state, not selectedPortfolio, is passed on, so the outgoing header
            // keeps drawing the old portfolio while it fades.
            AnimatedContent(
                targetState = selectedPortfolio.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Header Content"
            ) { state ->
                PortfolioHeaderSlotContent(
                    state = state,
                    viewModel = model,
                    onBackClick = onNavigateBackToDiscoverPortfolios,
                    onMenuClick = onNavigateToChangelog,
                    showActions = portfolioHeaderData
                )
            }

            // While loading, the indicator replaces the list, so no box is measured and no height
            // is reported to the view model until data arrives.
            when(homeState.value.isLoading) {
                true -> {
                    CenteredLoadingIndicator()
                }
                else -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clipToBounds()
                            .onSizeChanged {
                                // Every measured height goes to the view model, which feeds
                                // scrollableBoxHeight and so the scroll bound above.
                                scrollViewModel.setScrollableBoxHeight(it.height.toFloat())
                            }
                    ) {
                        // The scrollable modifier reports into the view model's interaction
                        // source, which collectIsDraggedAsState observes. Cards are overlapping
                        // children of this Box, positioned only by their own offsets.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .scrollable(
                                    state = scrollableState,
                                    orientation = Orientation.Vertical,
                                    interactionSource = scrollViewModel.scrollableInteractionSource
                                )
                                .padding(
                                    top = dimensionResource(R.dimen.padding_medium)
                                )
                        ) {
                            // Later cards are emitted later and so draw on top of earlier ones.
                            // Each remembered CardPosition re-derives when the selected index
                            // changes.
                            homeState.value.portfolios.value.forEachIndexed { index, portfolio ->
                                val cardPosition = remember {
                                    derivedStateOf {
                                        CardPosition.fromCardIndices(
                                            index, selectedCardIndexCaptured.value
                                        )
                                    }
                                }

                                // Keyed by index, so a card's animation state belongs to its slot
                                // in the list, not to its portfolio.
                                key(index) {
                                    // The scroll offset in px goes in as selectedCardMarketReturn,
                                    // density as scrollableContentHeightPx, the selected index as
                                    // initialMarketReturnPercentage and the drag flag as
                                    // scrollTrigger.
                                    finance.iris.autopilot.presentation.screens.home.composable.PortfolioCardItem(
                                        index = index,
                                        portfolio = portfolio,
                                        selectedCardMarketReturn = scrollOffset.value,
                                        scrollableContentHeightPx = density,
                                        initialMarketReturnPercentage = selectedCardIndexCaptured.value,
                                        selectedPortfolioState = selectedPortfolio.value,
                                        model = model,
                                        cardPosition = cardPosition.value,
                                        scrollTrigger = isDragging.value
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Placed bottom-end over the content; this handler is used only by the under-card bar,
        // while the floating bar builds its own in PortfolioActionBarSection.
        PortfolioActionBarFloatingView(
            model = model,
            onSendEvent = {
                // "More" opens all of the pilot's options (as the header's menu does); the others act on the selected pilot.
                if (it == PortfolioAction.REVIEW_PILOT) model.onProceedIntent(HomeIntent.ShowPortfolioActions(true))
                else model.onProceedIntent(HomeIntent.PortfolioActionSelected(it, selectedPortfolio.value?.autoPilotSettingsKey.orEmpty()))
            },
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}

/**
 * Places one card by four animated values chosen from cardPosition: a resting and scroll offset
 * and a pull-down, both in dp and multiplied by the density passed as scrollableContentHeightPx,
 * plus alpha and scale.
 */
@Composable
private fun PortfolioCardItem(
    index: Int,
    portfolio: PortfolioUIState,
    selectedCardMarketReturn: Float,
    scrollableContentHeightPx: Float,
    initialMarketReturnPercentage: Int?,
    selectedPortfolioState: PortfolioUIState?,
    model: HomeViewModel,
    cardPosition: CardPosition,
    scrollTrigger: Boolean
) {
    val animatedOffsetBase by animateFloatAsState(
        targetValue = when (cardPosition) {
            CardPosition.NoneSelected -> {
                // Deeper cards follow a pull-down more: index 1 gets progress 0.4 and index 4 gets
                // 1; when scrolled up, every card moves fully with the offset.
                val progress = when {
                    selectedCardMarketReturn >= 0f -> {
                        (index + 1) / 5f
                    }
                    else -> {
                        1f
                    }
                }

                // Damp the pull-down logarithmically the further the list is dragged
                val marketReturnAdjustments = when {
                    // Equals 1 / log16(max(offset, 2)): an offset of 256 px gives 0.5 and 16 px
                    // gives 1, while offsets under 16 px give more than 1, up to 4 at 2 px or
                    // less.
                    selectedCardMarketReturn > 0f -> {
                        1f / (ln(
                            max(
                                selectedCardMarketReturn.absoluteValue, 2f
                            ).toDouble()
                        ) / ln(16.0)).toFloat()
                    }
                    else -> {
                        1f
                    }
                }

                // Resting cards sit 45 dp apart, matching the 45 dp per card counted in
                // availableHeight.
                val selectedCardInitialHeightOffset = (index * 45f)

                // The offset is divided by density to get dp. Example: index 1, offset 256 px,
                // density 2 gives 128 × 0.5 × 0.4 + 45 = 70.6 dp.
                val baseCardOffset = ((selectedCardMarketReturn / scrollableContentHeightPx)
                        * marketReturnAdjustments * progress) + selectedCardInitialHeightOffset
                when {
                    selectedCardMarketReturn > 0f -> {
                        baseCardOffset
                    }
                    else -> {
                        // Scrolled up, cards stop at the top instead of passing it: an offset of
                        // -200 px at density 2 gives -100 + 45 × index, so cards 0 to 2 sit at 0
                        // and card 3 at 35 dp.
                        max(baseCardOffset, 0f)
                    }
                }
            }
            // The selected card rises to the top; cards before and after it also rest at 0 and are
            // moved by the pull-down, alpha and scale values instead.
            CardPosition.Selected -> {
                0f
            }
            else -> {
                0f
            }
        },
        animationSpec = when (scrollTrigger) {
            // While the finger is down, the offset jumps straight to its target so the card tracks
            // the drag; otherwise a critically damped spring eases it there without overshoot.
            true -> tween(durationMillis = 0)
            else -> spring(dampingRatio = 1f, stiffness = 200f)
        },
        label = "Card offsets"
    )

    val animatedPullDownValue by animateFloatAsState(
        targetValue = when (cardPosition) {
            CardPosition.AfterSelected -> {
                // Cards after the selection drop 800 dp, out of sight below the open card.
                800f
            }
            else -> {
                0f
            }
        },
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = when(initialMarketReturnPercentage == null) {
                true -> {
                    250
                }
                else -> {
                    0
                }
            },
            easing = remember { Easing { fraction -> fraction * fraction } }
        ),
        label = "Card offsets"
    )

    // While a selection exists, every card other than the selected one fades out, those before it
    // as well as those after.
    val animatedAlphaForBottomCards by animateFloatAsState(
        targetValue = when (cardPosition) {
            CardPosition.Selected, CardPosition.NoneSelected -> {
                1f
            }
            else -> {
                0f
            }
        },
        animationSpec = spring(dampingRatio = 1f, stiffness = 200f),
        label = "Card alpha"
    )

    // Cards before the selection shrink to 78% around their centre, the default graphicsLayer
    // pivot.
    val animatedScaleForTopCards by animateFloatAsState(
        targetValue = when (cardPosition) {
            CardPosition.BeforeSelected -> {
                0.78f
            }
            else -> {
                1f
            }
        },
        animationSpec = spring(dampingRatio = 1f, stiffness = 200f),
        label = "Card scale"
    )

    val isSelected = cardPosition == CardPosition.Selected

    // Keyed on whether a selection exists, so the captured null check stays current. A click
    // selects a portfolio when none is selected; a click on the selected card opens its pilot's
    // portfolio page.
    val onCardClick: () -> Unit = remember(portfolio, selectedPortfolioState == null) {
        {
            val portfolioState = when {
                selectedPortfolioState == null -> {
                    HomeIntent.SelectPortfolio(portfolio)
                }
                else -> {
                    null
                }
            }

            portfolioState?.let { model.onProceedIntent(it) }
                ?: model.portfolioDetailDelegate.onProceedIntent(
                    PortfolioUiIntent.PortfolioSelected(portfolio.slavePortfolio?.masterPortfolioKey.orEmpty())
                )
        }
    }

    Box(
        modifier = Modifier
            .offset {
                // Both offsets are read inside their lambdas, so animation frames move the card in
                // layout without recomposing it; the two offsets add up.
                IntOffset(
                    x = 0,
                    y = (animatedOffsetBase * scrollableContentHeightPx).roundToInt()
                )
            }
            .offset {
                IntOffset(
                    x = 0,
                    y = (animatedPullDownValue * scrollableContentHeightPx).roundToInt()
                )
            }
            .graphicsLayer {
                // Alpha and scale are applied in the layer, so they do not change the space the
                // card takes up in layout.
                alpha = animatedAlphaForBottomCards
                scaleY = animatedScaleForTopCards
                scaleX = animatedScaleForTopCards
            }
    ) {
        // The model goes in under the selectedPortfolio name, together with the click handler and
        // whether this card is the selected one.
        ExpandablePortfolioCard(
            selectedPortfolio = model,
            onSendEvent = onCardClick,
            portfolio = ImmutableWrapper(portfolio),
            isSelected = isSelected
        )
    }
}

/**
 * Shows the floating bar when isFloatingTabBarStyle is set and the selected portfolio is active,
 * and the under-card bar when isUnderCardStyle is set and it is not deleting; both wait for
 * forceScaleIn.
 */
@Composable
internal fun PortfolioActionBarFloatingView(
    model: HomeViewModel,
    onSendEvent: (PortfolioAction) -> Unit,
    modifier: Modifier
) {
    val companyProfileContent = model.portfolioUiState.collectAsState()
    // Remembered with the value as its own key, so it always equals the current flag.
    val shouldShowCompanyProfile = remember(companyProfileContent.value.isFloatingTabBarStyle) {
        companyProfileContent.value.isFloatingTabBarStyle
    }
    val shouldShowAbout = remember(companyProfileContent.value.isUnderCardStyle) {
        companyProfileContent.value.isUnderCardStyle
    }
    val selectedPortfolio = model.selectedPortfolio.collectAsState()
    val forceScaleIn = remember {
        mutableStateOf(
            false
        )
    }

    // Keyed on the selected portfolio itself, so a new selection restarts the 400 ms wait.
    // Clearing the selection hides the bars at once; switching between portfolios leaves the flag
    // true during the wait.
    LaunchedEffect(
        selectedPortfolio.value
    ) {
        when (selectedPortfolio.value == null) {
            true -> {
                forceScaleIn.value = false
            }
            else -> {
                delay(400)
                forceScaleIn.value = true
            }
        }
    }

    // Slides up from its own full height while fading in over 160 ms; the exit below reverses this
    // over 200 ms. Both are remembered once and shared by the two bars.
    val enterTransition = remember {
        slideInVertically(
            animationSpec = tween(
                durationMillis = 160,
                easing = FastOutSlowInEasing
            ),
            initialOffsetY = { it }
        ) + fadeIn(
            animationSpec = tween(
                durationMillis = 160,
                easing = FastOutSlowInEasing
            )
        )
    }

    val exitTransition = remember {
        slideOutVertically(
            animationSpec = tween(
                durationMillis = 200,
                easing = FastOutSlowInEasing
            ),
            targetOffsetY = { it }
        ) + fadeOut(
            animationSpec = tween(
                durationMillis = 200,
                easing = FastOutSlowInEasing
            )
        )
    }

    // Only this bar takes the caller's bottom-end modifier; the second bar gets none and falls
    // back to the parent Box's BottomEnd content alignment.
    AnimatedVisibility(
        visible = forceScaleIn.value && shouldShowCompanyProfile && selectedPortfolio.value?.isActive.orEmpty(),
        modifier = modifier,
        enter = enterTransition,
        exit = exitTransition
    ) {
        PortfolioActionBarSection(
            model = model
        )
    }

    // A null selection yields false through the elvis, so this bar never shows without a
    // portfolio.
    AnimatedVisibility(
        visible = forceScaleIn.value && shouldShowAbout && (selectedPortfolio
            .value?.isDeleting?.not() ?: false),
        enter = enterTransition,
        exit = exitTransition
    ) {
        PortfolioDialogSection(
            onSendEvent = onSendEvent,
            uiState = companyProfileContent.value
        )
    }
}

@Composable
private fun HomeBackground() {
    // A solid APColor.backgroundBottom fill over the whole screen.
    Box(modifier = Modifier.fillMaxSize().background(APColor.backgroundBottom))
}

// The floating action bar of the selected portfolio; "More" opens all of its options, the other actions go to its settings key.
@Composable
private fun PortfolioActionBarSection(model: HomeViewModel) {
    val selectedPortfolio = model.selectedPortfolio.collectAsState()
    // enabled is read from portfolioActionsHideWithDraw of the current UI state each time this
    // recomposes.
    ActionsFloatingBar(
        onClickAction = {
            if (it == PortfolioAction.REVIEW_PILOT) model.onProceedIntent(HomeIntent.ShowPortfolioActions(true))
            else model.onProceedIntent(HomeIntent.PortfolioActionSelected(it, selectedPortfolio.value?.autoPilotSettingsKey.orEmpty()))
        },
        enabled = model.portfolioUiState.collectAsState().value.portfolioActionsHideWithDraw,
        modifier = Modifier.padding(horizontal = 24.dp).navigationBarsPadding(),
    )
}

// The floating action bar shown under the selected card.
@Composable
private fun PortfolioDialogSection(onSendEvent: (PortfolioAction) -> Unit, uiState: SlavePortfolioUiState) {
    // The same bar and padding as the floating version, but clicks go to the caller's handler,
    // which sends the same two kinds of intent.
    ActionsFloatingBar(onSendEvent, uiState.portfolioActionsHideWithDraw, Modifier.padding(horizontal = 24.dp).navigationBarsPadding())
}
