/*
 * Composables for the pilot search screen, built around a SearchConfiguration of visibility flags.
 * searchScreen derives that configuration from the search UI state and the discover delegate
 * state, then hands it to SearchPage. SearchPage's content is pilotsContent, a lazy list that
 * stacks these parts in order: a sticky tabs header, an optional empty-state item, the rows from
 * SearchResultsListBuilder, and a bottom span overlay. User actions travel back up as
 * SearchUiIntent or DiscoverIntentDelegate values through the callbacks passed down. The list
 * scroll state is created once in searchScreen and shared with the content lambda.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.screen.SearchPage
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioConfiguration
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPortfolioItem
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverSpanOption
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverTabs
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverTeamItem
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.common.orEmpty

/**
 * Renders nothing unless visible is true. Otherwise it builds tab labels from the discover
 * portfolio and shows them as selectable tabs that report the picked label as a PressedTag intent.
 */
@Composable
fun showPortfolioTabs(
    visible: Boolean,
    state: DiscoverPortfolioState,
    onProceedIntent: (DiscoverIntentDelegate) -> Unit,
    isPrivateEnabled: Boolean,
) {
    if (visible) {
        // A null discoverPortfolio yields an empty tab list instead of failing, so DiscoverTabs
        // gets no tags. buildTabLabels is called with the current page option and true.
        val tabs = (state.discoverPortfolio?.buildTabLabels(
            state.discoverPageOption,
            true
        ) ?: emptyList()).let { list ->
            if (isPrivateEnabled) {
                list
            } else list.filter {
                // Only the exact label "Private" is dropped when private portfolios are disabled.
                // For example, ["Pilots", "Private", "Top Performers"] becomes ["Pilots", "Top
                // Performers"].
                it != "Private"
            }
        }

        // The selectTag callback ignores its second argument and forwards only the tab label, so
        // the delegate resolves the selection from the label alone.
        DiscoverTabs(
            tags = tabs,
            selectedTag = state.selectedTag,
            selectTag = { tab, _ ->
                onProceedIntent(DiscoverIntentDelegate.PressedTag(tab))
            },
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.padding_medium))
        )
    }
}
/**
 * Chooses between two layouts: a team suggestion list when showSuggestions is true, or a centered
 * search icon with a hint text when it is false. The caller's modifier is applied to whichever
 * branch is shown.
 */
@Composable
fun emptySearchState(
    hasTabs: Boolean,
    showSuggestions: Boolean,
    suggestions: ImmutableWrapper<List<Team>>,
    onIntent: (SearchUiIntent) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    if (showSuggestions) {
        // Tapping a suggested team sends PressedPilot with that team's key. onClick is passed
        // through untouched; pilotsContent binds it to PressedSeeAllTeams.
        TeamSuggestionContent(
            suggestions,
            { team -> onIntent(SearchUiIntent.PressedPilot(team.teamKey)) },
            onClick,
            modifier = modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium), vertical = 0.dp)
        )
    } else {
        // The placeholder is pushed down 50dp and asked to take 0.4 of the available height. Its
        // contents are centered inside that block.
        Column(
            modifier = modifier.padding(top = 50.dp).fillMaxHeight(0.4F),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = APColor.iconSecondary
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
            // hasTabs selects between two hint strings, so the copy can refer to the tabs when
            // they are on screen.
            Text(
                text =
                    if (hasTabs) {
                        stringResource(R.string.lbl_empty_search_description_with_tab)
                    } else {
                        stringResource(R.string.lbl_empty_search_description)
                    },
                modifier = Modifier.fillMaxWidth(0.6F),
                style = APFont.labelSmall.copy(
                    color = APColor.textSecondary,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Full-width centered message block: a bold title, a 12-size spacer, then a secondary description.
 * Both texts are limited to 60% of the width so long translations wrap instead of spanning the
 * whole screen.
 */
@Composable
fun noResultsState() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 50.dp).fillMaxHeight(0.4F),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.lbl_no_results),
            modifier = Modifier.fillMaxWidth(0.6F),
            style = APFont.bodyMedium.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
        Text(
            text = stringResource(R.string.desc_no_results),
            modifier = Modifier.fillMaxWidth(0.6F),
            style = APFont.labelSmall.copy(
                color = APColor.textSecondary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Lays out one DiscoverPortfolioItem per portfolio, each followed by a divider, plus an optional
 * "see more" button at the end. Item taps go through onPortfolioIntent; the button goes through
 * onIntent.
 */
@Composable
fun portfolioList(
    portfolios: List<MainPortfolio>,
    onPortfolioIntent: (SearchUiIntent) -> Unit,
    showMore: Boolean,
    isEnabled: Boolean,
    onIntent: (SearchUiIntent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(1F),
        verticalArrangement = Arrangement.Top
    ) {
        portfolios.forEachIndexed { _, portfolio ->
            DiscoverPortfolioItem(
                portfolio,
                BaseTagPortfolioConfiguration(
                    isPerformanceEnabled = true,
                    enablePerformanceSubtitle = true
                ),
                onClick = {
                    onPortfolioIntent(SearchUiIntent.PressedPortfolio(it.portfolioKey.orEmpty(), it.team?.teamKey.orEmpty(), ReviewPortfolioFrom.SEARCH_PILOT_VIEW, null))
                }
            )
            Divider(color = APColor.divider)
        }
        if (showMore) {
            // isEnabled is forwarded as the button's isLoading flag. Pressing the button asks for
            // the next page of results with SearchMoreResult.
            AddMoreButton(
                text = stringResource(R.string.lbl_see_more),
                onClickMore = { onIntent(SearchUiIntent.SearchMoreResult) },
                isLoading = isEnabled,
            )
        }
    }
}

/**
 * Entry point for the search screen. It turns the incoming states into a remembered
 * SearchConfiguration and passes it, together with the delegates, into the SearchPage content
 * slot.
 */
@Composable
fun searchScreen(
    onProceedIntent: (SearchUiIntent) -> Unit,
    onBack: () -> Unit,
    uiState: SearchUiState,
    unlockedPortfoliosState: UnlockedPortfoliosState,
    delegateState: DiscoverPortfolioState,
    delegateIntent: (DiscoverIntentDelegate) -> Unit,
    subscriptionDelegate: SubscriptionState,
    focusRequester: FocusRequester,
    baseDiscoverPortfolioDelegate: BaseDiscoverPortfolioDelegate,
    filterDelegate: DiscoverPortfolioFilterDelegate,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope
) {
    val baseDiscoverState = baseDiscoverPortfolioDelegate.baseDiscoverState.collectAsState()

    // Memoize the main configuration to prevent unnecessary recalculations
    val config = remember(uiState, delegateState) {
        val currentOption = delegateState.discoverPageOption
        val latestSelectedTag = delegateState.latestSelectedTag
        val searchTerm = uiState.searchResult.searchTerm

        // The app bar search field is marked active only in the BASELINE page option.
        val isBaseline = currentOption == DiscoverPageOption.BASELINE
        val showTabsBehindSearch = currentOption == DiscoverPageOption.TABS_BEHIND_SEARCH
        // Default tabs are on for every page option except TABS_BEHIND_SEARCH and
        // SIMPLIFIED_WITH_EXPLORE_BUTTON.
        val shouldShowTabsByDefault = currentOption != DiscoverPageOption.TABS_BEHIND_SEARCH &&
                                     currentOption != DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON
        // The span picker appears only on the "Top Performers" tag while the search field is
        // empty. Typing any character hides it.
        val showSpanOptions = delegateState.selectedTag == "Top Performers" && uiState.searchResult.searchTerm.isEmpty()
        // A tab's list (SearchResultsListBuilder) renders only after a non-blank tag has been chosen;
        // a search term's results render either way.
        val shouldRenderStateForList = !latestSelectedTag.isNullOrBlank()
        // The empty state needs all three of these: an empty result, no search term, and no
        // previously chosen tag. Once a tag has been picked, the tab list takes its place.
        val showStateForUi = uiState.searchResult.isEmptyResult && searchTerm.isEmpty() && latestSelectedTag.isNullOrBlank()
        // Suggestions only appear in the two "tabs behind search" style options, with an empty
        // term, and only when the screen was opened from discover portfolio. For example,
        // TABS_BEHIND_SEARCH with an empty term and isFromDiscoverPortfolio true gives true, and
        // typing "a" turns it false.
        val shouldShowSuggestions = (
            showTabsBehindSearch || currentOption == DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON
        ) && searchTerm.isEmpty() && uiState.isFromDiscoverPortfolio
        // "No results" waits for at least three characters and for loading to finish. "ab" with an
        // empty result gives false; "abc" with an empty, finished result gives true.
        val showNoResults = uiState.searchResult.isEmptyResult && searchTerm.length > 2 && !uiState.searchResult.isLoading


        // isDiscoverTabsVisible carries the suggestion flag. pilotsContent uses it both to show
        // the sticky tabs and to pick suggestions over the placeholder in the empty state.
        SearchConfiguration(
            onClickPortfolio = {
                onProceedIntent(SearchUiIntent.PressedUnlock)
            },
            appBarVisible = isBaseline,
            isTabsVisible = shouldShowTabsByDefault,
            isSpanVisible = showSpanOptions,
            isDiscoverPortfolioListVisible = shouldRenderStateForList,
            isEmptyStateVisible = showStateForUi,
            isDiscoverTabsVisible = shouldShowSuggestions,
            noFoundedResults = showNoResults
        )
    }

    // Remembered here, outside the content lambda, so the scroll position survives recompositions
    // of the search page content.
    val listScrollState = rememberLazyListState()

    // Each keystroke is sent as SearchTermChanged, and focus changes are reported as
    // OnChangeFocus. onSearch is null, so nothing else is sent when the user submits from the
    // keyboard.
    SearchPage(
        value = uiState.searchResult.searchTerm,
        label = stringResource(R.string.search_pilots),
        isActive = config.appBarVisible,
        onBack = onBack,
        onValueChange = { onProceedIntent(SearchUiIntent.SearchTermChanged(it)) },
        onSearch = null,
        onChangeFocus = { onProceedIntent(SearchUiIntent.OnChangeFocus(it)) },
        hideContent = false,
        focusRequester = focusRequester,
        index = R.string.lbl_search_portfolios,
        sharedTransitionScope = sharedTransitionScope,
        animatedContentScope = animatedContentScope,
        content = {
            pilotsContent(
                config,
                uiState,
                unlockedPortfoliosState,
                delegateState,
                delegateIntent,
                subscriptionDelegate,
                onProceedIntent,
                listScrollState,
                baseDiscoverPortfolioDelegate,
                filterDelegate,
            )
        }
    )
}

/**
 * The opt-in is needed for stickyHeader. Builds the scrollable body in this order: sticky tabs
 * header, optional divider, optional empty state, then the rows from SearchResultsListBuilder. A
 * span overlay is drawn on top of the list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun pilotsContent(
    config: SearchConfiguration,
    uiState: SearchUiState,
    unlockedPortfoliosState: UnlockedPortfoliosState,
    delegateState: DiscoverPortfolioState,
    onAction: (DiscoverIntentDelegate) -> Unit,
    subscriptionDelegate: SubscriptionState,
    onNavigate: (SearchUiIntent) -> Unit,
    listScrollState: LazyListState,
    baseDiscoverPortfolioDelegate: BaseDiscoverPortfolioDelegate,
    filterDelegate: DiscoverPortfolioFilterDelegate,
) {
    // The span overlay is hidden while the risk filter is enabled. Collecting as state recomposes
    // this content when that flag changes.
    val baseDiscoverState = baseDiscoverPortfolioDelegate.baseDiscoverState.collectAsState()

    // Optimize tab selection logic with remember
    val baseDiscoverTabSelected = remember(delegateState.selectedTag) {
        // Tab checks compare exact label strings and are recomputed only when selectedTag changes.
        delegateState.selectedTag == "Pilots"
    }
    val isPrivateTabSelected = remember(delegateState.selectedTag) {
        delegateState.selectedTag == "Private"
    }
      // A Box wraps the list so the span overlay can align to the bottom edge above the list.
      Box(modifier = Modifier.fillMaxSize()) {
          // The 50dp bottom content padding keeps the last rows from being covered by the bottom
          // overlay.
          LazyColumn(
              modifier = Modifier.fillMaxSize(),
              state = listScrollState,
              contentPadding = PaddingValues(bottom = 50.dp)
          ) {
              // Tabs pinned at the top of the list
              if (!uiState.searchResult.isLoading) {
                  // The header and divider are left out entirely while a search is loading. The
                  // header itself may compose to nothing when isDiscoverTabsVisible is false.
                  stickyHeader {
                      showPortfolioTabs(config.isDiscoverTabsVisible, delegateState, onAction, baseDiscoverState.value.privatePortfolioEnabled)
                  }
                  if (config.isTabsVisible && !delegateState.selectedTag.isNullOrBlank()) {
                    // The divider is shifted up 15dp to tuck it under the sticky tabs. It is only
                    // added when default tabs are on and a tag is selected.
                    item { Divider(Modifier.offset(y = (-15).dp)) }
                  }
              }

              if (config.isEmptyStateVisible) {
                  item {
                      // Default-tab visibility becomes the hint choice, and the suggestion flag
                      // decides whether teams are listed. The teams come from the delegate's team
                      // state.
                      emptySearchState(
                          config.isTabsVisible,
                          config.isDiscoverTabsVisible,
                          delegateState.teamState.team,
                          onNavigate,
                          { onNavigate(SearchUiIntent.PressedSeeAllTeams) },
                          modifier =  Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
                      )
                  }
              }
              // Results content: the search's loading, no-result and result rows, or the picked tab's list
              SearchResultsListBuilder(
                  uiState, config, delegateState, isPrivateTabSelected, baseDiscoverTabSelected, subscriptionDelegate,
                  onAction, onNavigate, unlockedPortfoliosState, filterDelegate, baseDiscoverState
              ).invoke(this)
          }

          // Floating span options overlay over the list
          if (!baseDiscoverState.value.riskFilterEnabled) {
              // Drawn after the LazyColumn, so it sits above the list in z-order.
              spanOptionsOverlay(
              config.isSpanVisible,
              delegateState,
              onAction
              )
          }
      }
}
/**
 * When spanVisible is true, draws a white strip pinned to the bottom of the enclosing Box holding
 * the performance span selector. A selected span is sent as PressedSpan.
 */
@Composable
fun BoxScope.spanOptionsOverlay(
    spanVisible: Boolean,
    delegateState: DiscoverPortfolioState,
    onAction: (DiscoverIntentDelegate) -> Unit
) {
    if (spanVisible) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            // The gradient is offset upward by its own 30dp height, so the fade sits just above
            // the white strip, over the list.
            val gradientHeight = 30.dp
            // Gradient background
            BoxAlphaGradientView(
                modifier = Modifier.offset(y = -gradientHeight),
                startColor = Color.White.value,
                heightOfShadow = gradientHeight.value,
                isReverse = true
            )
            // Span options component
            DiscoverSpanOption(
                spans = delegateState.getPerformanceSpansBaseline(),
                currentSpan = delegateState.currentSpan,
                selectSpan = { onAction(DiscoverIntentDelegate.PressedSpan(it)) },
                selectedColor = Color.Black
            )
        }
    }
}

/**
 * Stacks one DiscoverTeamItem per team, each followed by a divider, under an optional animated top
 * divider. Each item's subscribed flag comes from the subscription state for that team's key, and
 * a tap sends PressedPilot.
 */
@Composable
fun teamList(
    teamsSuggestions: List<Team>,
    showDivider: Boolean,
    subscriptionDelegate: SubscriptionState,
    onNavigate: (SearchUiIntent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(1F),
        verticalArrangement = Arrangement.Top
    ) {
        // The leading divider fades in or out with showDivider rather than appearing abruptly.
        AnimatedVisibility(visible = showDivider) { Divider(color = APColor.divider) }
        AnimatedVisibility(visible = teamsSuggestions.isNotEmpty()) { }
            // Team items
            teamsSuggestions.forEachIndexed { _, team ->
                DiscoverTeamItem(
                    team = team,
                    isSubscribed = subscriptionDelegate.hasProductForTeam(team.teamKey),
                    onClick = { onNavigate(SearchUiIntent.PressedPilot(team.teamKey)) }
                )
            // A divider follows every team item, including the last one.
            Divider(color = APColor.divider)
        }
    }
}
