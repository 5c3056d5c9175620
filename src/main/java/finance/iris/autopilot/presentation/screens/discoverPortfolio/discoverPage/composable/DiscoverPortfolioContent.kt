/*
 * Builds the scrollable discover screen from delegate, local and subscription state, and hands
 * everything to DiscoverPortfolioBody as lambdas. Each list section is a nullable LazyListScope
 * builder: null hides it, otherwise it emits a placeholder while loading or the real rows. The
 * remembered builders read their data through rememberUpdatedState and collected State holders, so
 * they are created once and see the newest values whenever the list runs them. Every portfolio
 * click goes through one shared callback that sends a SelectPortfolio intent with the current span
 * and the section it came from. The private helpers tagSection and featuredSection emit the items
 * for one section, and SectionTitle draws the plain section headings.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.cache.PreCacheEffect
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Takes no result and only emits UI. All user actions leave as intents: page intents go through
 * onProceedIntent, section intents through onDiscoverIntent, and filter intents straight to
 * filterDelegate.
 */
@Composable
internal fun DiscoverPortfolioContent(
    state: DiscoverPortfolioUiState,
    unlockedPortfoliosState: UnlockedPortfoliosState,
    onProceedIntent: (DiscoverPortfolioIntent) -> Unit,
    localState: DiscoverLocalState,
    subscription: SubscriptionState,
    delegateState: DiscoverPortfolioState,
    baseDelegate: BaseDiscoverPortfolioDelegate,
    filterDelegate: DiscoverPortfolioFilterDelegate,
    enabled: Boolean,
    onDiscoverIntent: (DiscoverIntentDelegate) -> Unit,
    onSelect: ((ScreenRoute) -> Unit)?,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onFilterButtonPositioned: (LayoutCoordinates) -> Unit,
) {

    // A State holder that stays the same object across recompositions, so lambdas remembered with
    // it as a key read the current isLoading and feature flags from .value each time they run.
    val baseState = baseDelegate.baseDiscoverState.collectAsState()
    // rememberUpdatedState returns the same holder on every recomposition but puts the newest
    // argument in it, so the remembered lambdas below are not recreated when delegateState
    // changes, yet never read a stale value.
    val currentDelegateState = rememberUpdatedState(delegateState)
    val currentLocalState = rememberUpdatedState(localState)
    val currentSubscription = rememberUpdatedState(subscription)

    val listState = rememberLazyListState()

    // These plain reads belong to this composition only and decide whether each section is
    // present. Inside the lambdas the holders are read instead.
    val selectedTag = delegateState.selectedTag
    val discoverPortfolio = delegateState.discoverPortfolio
    val isLoading = baseState.value.isLoading

    // Every portfolio row opens the portfolio, reporting the section it was picked from.
    val onPortfolioClick: (MainPortfolio, ReviewPortfolioFrom) -> Unit =
        remember(onProceedIntent) {
            { portfolio, from ->
                onProceedIntent(
                    DiscoverPortfolioIntent.SelectPortfolio(
                        portfolio.portfolioKey.orEmpty(),
                        currentDelegateState.value.currentSpan,
                        from
                    )
                )
            }
        }

    // A section is hidden when it has nothing to show and nothing is loading
    val featuredContent: (LazyListScope.(Modifier) -> Unit)? =
        if (delegateState.getFeaturedPortfolios().isEmpty() && !isLoading) {
            // Empty and not loading hides the section. For example, no featured portfolios with
            // isLoading false gives null, but the same empty list while loading still gives a
            // builder, and it draws the placeholder.
            null
        } else {
            // Keyed on holders that keep their identity, so the lambda survives recompositions and
            // only reads fresh values when invoked.
            remember(baseState, currentDelegateState, onProceedIntent) {
                { modifier ->
                    featuredSection(
                        delegateState = currentDelegateState.value,
                        isLoading = baseState.value.isLoading,
                        modifier = modifier,
                        onProceedIntent = onProceedIntent,
                    )
                }
            }
        }

    // Same pattern for top performers: it uses the span-filtered list, so a span with no entries
    // hides the section unless loading is in progress.
    val topPerformersContent: (LazyListScope.(Modifier) -> Unit)? =
        if (delegateState.getTopPerformersBySpan().isEmpty() && !isLoading) {
            null
        } else {
            remember(baseState, currentDelegateState, currentLocalState, onDiscoverIntent, onPortfolioClick) {
                { modifier ->
                    val value = currentDelegateState.value
                    // The header stacks the title above a DiscoverSectionContent with index 0 and
                    // medium horizontal padding. The tabs row further down uses index 1.
                    tagSection(
                        modifier = modifier,
                        isLoading = baseState.value.isLoading,
                        header = { headerModifier ->
                            Column(headerModifier) {
                                SectionTitle(stringResource(R.string.lbl_top_performing_pilots))
                                // Intents from the section content are cast to
                                // DiscoverIntentDelegate before being forwarded. A different
                                // intent type would throw a ClassCastException here.
                                DiscoverSectionContent(value, { onDiscoverIntent(it as DiscoverIntentDelegate) }, 0)
                                    .invoke(Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)))
                            }
                        },
                        portfolios = value.getTopPerformersBySpan(),
                        configuration = BaseTagPortfolioConfiguration(
                            isPerformanceEnabled = true,
                            currentPerformance = value.currentSpan,
                            isCounterEnabled = true,
                        ),
                        tag = "Top Performers",
                        expanded = currentLocalState.value.isPerformanceExpanded,
                        onExpand = { onDiscoverIntent(DiscoverIntentDelegate.PressPerformanceMore) },
                        onClick = { onPortfolioClick(it, ReviewPortfolioFrom.DISCOVER_PORTFOLIO_PERFORMANCE) },
                    )
                }
            }
        }

    // Also hidden when discoverPortfolio itself is null, because isNullOrEmpty treats a missing
    // list as empty.
    val trendingContent: (LazyListScope.(Modifier) -> Unit)? =
        if (discoverPortfolio?.trendingPortfolios.isNullOrEmpty() && !isLoading) {
            null
        } else {
            remember(baseState, currentDelegateState, currentLocalState, onDiscoverIntent, onPortfolioClick) {
                { modifier ->
                    val value = currentDelegateState.value
                    // Trending shows no performance column. Its tag and expansion flag come from
                    // the trending entry and isTrendingExpanded.
                    tagSection(
                        modifier = modifier,
                        isLoading = baseState.value.isLoading,
                        header = { PortfolioHeaderContent(state = value, selectedTabIndex = 1) },
                        portfolios = value.discoverPortfolio?.trendingPortfolios.orEmpty(),
                        configuration = BaseTagPortfolioConfiguration(isPerformanceEnabled = false),
                        tag = value.discoverPortfolio?.trending?.tag.orEmpty(),
                        expanded = currentLocalState.value.isTrendingExpanded,
                        onExpand = { onDiscoverIntent(DiscoverIntentDelegate.PressLocalTrendingMore) },
                        onClick = { onPortfolioClick(it, ReviewPortfolioFrom.DISCOVER_PORTFOLIO_TRENDING) },
                    )
                }
            }
        }

    // Popular rows show AUM and a counter instead of performance, under header tab index 0.
    val popularContent: (LazyListScope.(Modifier) -> Unit)? =
        if (delegateState.getAllPopularPortfolios().isEmpty() && !isLoading) {
            null
        } else {
            remember(baseState, currentDelegateState, currentLocalState, onDiscoverIntent, onPortfolioClick) {
                { modifier ->
                    val value = currentDelegateState.value
                    tagSection(
                        modifier = modifier,
                        isLoading = baseState.value.isLoading,
                        header = { PortfolioHeaderContent(state = value, selectedTabIndex = 0) },
                        portfolios = value.getAllPopularPortfolios(),
                        configuration = BaseTagPortfolioConfiguration(
                            isPerformanceEnabled = false,
                            isAUMEnabled = true,
                            isCounterEnabled = true,
                        ),
                        tag = value.discoverPortfolio?.popular?.tag.orEmpty(),
                        expanded = currentLocalState.value.isPopularExpanded,
                        onExpand = { onDiscoverIntent(DiscoverIntentDelegate.PressLocalPopularMore) },
                        onClick = { onPortfolioClick(it, ReviewPortfolioFrom.DISCOVER_PORTFOLIO_POPULAR) },
                    )
                }
            }
        }

    // New portfolios use the tag of the new entry both as the visible heading and as the section
    // tag, or an empty string when it is missing.
    val newContent: (LazyListScope.(Modifier) -> Unit)? =
        if (delegateState.getAllNewPortfolios().isEmpty() && !isLoading) {
            null
        } else {
            remember(baseState, currentDelegateState, currentLocalState, onDiscoverIntent, onPortfolioClick) {
                { modifier ->
                    val value = currentDelegateState.value
                    // Read once so the heading and the tag passed to tagSection cannot differ
                    // within one run.
                    val tag = value.discoverPortfolio?.new?.tag.orEmpty()
                    tagSection(
                        modifier = modifier,
                        isLoading = baseState.value.isLoading,
                        header = { SectionTitle(tag) },
                        portfolios = value.getAllNewPortfolios(),
                        configuration = BaseTagPortfolioConfiguration(isPerformanceEnabled = false, isNewEnabled = true),
                        tag = tag,
                        expanded = currentLocalState.value.isNewExpanded,
                        onExpand = { onDiscoverIntent(DiscoverIntentDelegate.PressLocalNewMore) },
                        onClick = { onPortfolioClick(it, ReviewPortfolioFrom.DISCOVER_PORTFOLIO_NEW) },
                    )
                }
            }
        }

    // Unlike the other sections, presence depends only on the private portfolio flag, not on
    // whether the list is empty. When the flag is on, the section always shows, even with no
    // portfolios.
    val unlockedPortfoliosContent: (LazyListScope.(Modifier) -> Unit)? =
        if (baseState.value.privatePortfolioEnabled) {
            // Keyed on unlockedPortfoliosState itself, so a new state object recreates the lambda.
            // The portfolios are read from its portfolios holder when the lambda runs.
            remember(unlockedPortfoliosState, onProceedIntent, onPortfolioClick) {
                { modifier ->
                    val portfolios = unlockedPortfoliosState.portfolios.value
                    // Loading comes from unlockedPortfoliosState, not baseState. The list is
                    // always expanded and the expand callback does nothing, so every unlocked
                    // portfolio is listed.
                    tagSection(
                        modifier = modifier,
                        isLoading = unlockedPortfoliosState.isLoading,
                        header = { headerModifier ->
                            Column(headerModifier) {
                                PrivatePortfoliosSection(
                                    visible = true,
                                    isFirst = true,
                                    privatePortfolios = portfolios,
                                    onUnlock = { onProceedIntent(DiscoverPortfolioIntent.PressedUnlock) },
                                )
                            }
                        },
                        portfolios = portfolios,
                        configuration = BaseTagPortfolioConfiguration(isPerformanceEnabled = false),
                        tag = "private",
                        expanded = true,
                        onExpand = {},
                        onClick = { onPortfolioClick(it, ReviewPortfolioFrom.PRIVATE) },
                    )
                }
            }
        } else {
            // Private portfolios are switched off, so the body gets no unlocked section.
            null
        }

    // The portfolios of the one selected tag, paged in with PressMore.
    val tagContent: LazyListScope.(Modifier) -> Unit =
        remember(baseState, currentDelegateState, onDiscoverIntent, onPortfolioClick) {
            { modifier ->
                val value = currentDelegateState.value
                // The selected tag is read at run time, so switching tabs changes the content
                // without rebuilding this lambda.
                val tag = value.selectedTag
                val deeplink = value.discoverPortfolio?.teamByDeeplink
                // The deeplinked team is matched by its tag as it stands; tagged tabs show
                // capitalized labels, so either spelling of the raw tag is accepted.
                val tagState = if (deeplink != null && deeplink.tag == tag) {
                    deeplink
                } else {
                    // When no tagged entry matches, tagState is null. The list is then empty, with
                    // no progress indicator and no "more" control.
                    value.discoverPortfolio?.tagged?.value?.find { it.tag == tag || it.tag.capitalizeFirstChar() == tag }
                }
                // While the whole page loads, the tag list is replaced by the placeholder with no
                // header at all.
                if (baseState.value.isLoading) {
                    addContentLoading(modifier = modifier, content = null)
                } else {
                    // fullList is true here, so the whole paged list is shown with a "more"
                    // control driven by isMoreData and isLoadingMore, instead of the collapsible
                    // first rows used by tagSection.
                    baseTagPortfolioContent(
                        modifier = modifier,
                        portfolios = tagState?.portfolios?.value.orEmpty(),
                        header = null,
                        configurationState = BaseTagPortfolioConfiguration(isPerformanceEnabled = true, currentPerformance = value.currentSpan),
                        fullList = true,
                        showProgress = tagState?.isLoadingMore.orEmpty(),
                        showMore = tagState?.isMoreData ?: false,
                        onClick = {
                            onPortfolioClick(
                                it,
                                if (tagState == deeplink) ReviewPortfolioFrom.PORTFOLIO_DEEPLINK else ReviewPortfolioFrom.DISCOVER_PORTFOLIO_TAG
                            )
                        },
                        tag = tagState?.tag.orEmpty(),
                        onClickMore = { onDiscoverIntent(DiscoverIntentDelegate.PressMore) },
                    )
                }
            }
        }

    // The pilots (teams) list shown instead of the portfolios while the pilot option is selected.
    val teamContent: LazyListScope.(Modifier) -> Unit =
        remember(baseState, currentDelegateState, currentSubscription, onDiscoverIntent, onProceedIntent) {
            { modifier ->
                val teamState = currentDelegateState.value.teamState
                // The current page of teams. More are appended through LoadMoreTeams.
                val teams = teamState.team.value
                // Three placeholder rows appear only on the first load. When teams already exist
                // during a reload, they stay visible.
                if (baseState.value.isLoadingTeams && teams.isEmpty()) {
                    items(count = 3) { DiscoverTeamItemLoading(modifier) }
                } else {
                    // The teamKey keys must be unique within the list, because LazyListScope
                    // rejects duplicate keys at runtime.
                    items(items = teams, key = { it.teamKey }) { team ->
                        DiscoverTeamItem(
                            team = team,
                            isSubscribed = currentSubscription.value.hasProductForTeam(team.teamKey),
                            onClick = { onProceedIntent(DiscoverPortfolioIntent.SelectTeam(team.teamKey)) },
                            modifier = modifier,
                        )
                    }
                    // The expand toggle is reused as a load-more button: it is always shown as
                    // expanded with no "show less" option, a no-op onToggle, and its progress tied
                    // to isLoadingMore.
                    if (teamState.isMoreData) {
                        item {
                            with(ExpandToggleItem(
                                onClick = { onDiscoverIntent(DiscoverIntentDelegate.LoadMoreTeams) },
                                expanded = true,
                                showLess = false,
                                showProgress = teamState.isLoadingMore,
                                onToggle = {},
                            )) { Content() }
                        }
                    }
                }
            }
        }

    // Not remembered, so each recomposition builds it again with the current state. The back
    // button appears only when enabled is false.
    val headerContent: @Composable (Modifier) -> Unit = { modifier ->
        DiscoverHeader(
            modifier = modifier,
            state = state,
            showBackButton = !enabled,
            onProceedIntent = onProceedIntent,
        )
    }

    // The full-width tabs row on a white background, using index 1 of DiscoverSectionContent,
    // while the top performers header uses index 0.
    val tabsContent: @Composable () -> Unit = {
        DiscoverSectionContent(delegateState, { onDiscoverIntent(it as DiscoverIntentDelegate) }, 1)
            .invoke(Modifier.fillMaxWidth().background(Color.White))
    }

    // The risk filter button floats over the portfolio list when the risk filter is on.
    val filterState = filterDelegate.filterState.collectAsState()
    // The overlay exists only when the risk filter is enabled and the portfolio tab is selected.
    // Otherwise the body gets null and draws no filter button.
    val filterOverlay: (@Composable (Modifier) -> Unit)? =
        if (baseState.value.riskFilterEnabled && state.portfolioTabSelected) {
            { modifier ->
                Box(modifier) {
                    // Progress is fixed at 1f. Each completed animation step asks the delegate for
                    // the next one, and the button's layout coordinates are passed up through
                    // onFilterButtonPositioned.
                    filterButton(
                        title = stringResource(R.string.til_sort_and_filter),
                        index = R.drawable.ic_filter,
                        color = Color.Black,
                        onClick = { filterDelegate.onFilterIntent(FilterIntentDelegate.ShowFilterModal) },
                        progress = 1f,
                        animationState = filterState.value.animationStateButtonFilter,
                        animationCompleted = { filterDelegate.onFilterIntent(FilterIntentDelegate.NextStepAnimation) },
                        onChange = onFilterButtonPositioned,
                    )
                }
            }
        } else {
            null
        }

    // Both paddings keep 50.dp at the bottom. Only the top changes, medium when the pilot option
    // is enabled and extra large otherwise.
    val contentPadding =
        if (state.isEnabledPilotOption) {
            PaddingValues(
                top = dimensionResource(R.dimen.padding_medium),
                bottom = 50.dp
            )
        } else {
            PaddingValues(
                top = dimensionResource(R.dimen.padding_extra_large),
                bottom = 50.dp
            )
        }

    // Watches the list state and forwards the keys it reports as an OnPreCacheKeys intent. The
    // callback is remembered so it keeps its identity until onProceedIntent changes.
    PreCacheEffect(
        listState,
        remember(onProceedIntent) { { keys -> onProceedIntent(DiscoverPortfolioIntent.OnPreCacheKeys(keys)) } },
    )

    // The sections show for the leading tabs (the deeplinked team and "Discover"). Without
    // discoverPortfolio they fall back to the default tag alone, then to an empty list. With an
    // empty list, the first body argument is false for any selected tag.
    val tags =
        discoverPortfolio?.buildLeadingTabs(delegateState.discoverPageOption)
            ?: delegateState.getDefaultTag()?.let { listOf(it) }
            ?: emptyList()

    // Arguments are positional, so their order must match DiscoverPortfolioBody's parameters. The
    // first is whether the selected tag is a leading tab, and the second is whether the pilots
    // list is shown instead of portfolios.
    DiscoverPortfolioBody(
        tags.contains(selectedTag),
        !state.portfolioTabSelected,
        delegateState.discoverPageOption,
        headerContent,
        tabsContent,
        featuredContent,
        topPerformersContent,
        trendingContent,
        popularContent,
        newContent,
        unlockedPortfoliosContent,
        tagContent,
        teamContent,
        filterOverlay,
        listState,
        contentPadding,
    )
}

/**
 * One titled list of portfolios: placeholders under the header while loading, else the first
 * three rows and a toggle that shows the rest in place.
 */
private fun LazyListScope.tagSection(
    modifier: Modifier,
    isLoading: Boolean,
    header: @Composable (Modifier) -> Unit,
    portfolios: List<MainPortfolio>,
    configuration: BaseTagPortfolioConfiguration,
    tag: String,
    expanded: Boolean,
    onExpand: () -> Unit,
    onClick: (MainPortfolio) -> Unit,
) {
    // While loading, the header still shows above the placeholder. It is called with a plain
    // Modifier, not the section modifier.
    if (isLoading) {
        addContentLoading(modifier = modifier, content = { header(Modifier) })
    } else {
        // The expansion flag and its callback are owned by the caller's local state. This helper
        // only passes them through.
        baseTagPortfolioContent(
            modifier = modifier,
            portfolios = portfolios,
            header = header,
            configurationState = configuration,
            fullList = false,
            onClick = onClick,
            tag = tag,
            localExpanded = expanded,
            onClickLocalExpanded = onExpand,
        )
    }
}

/**
 * The featured portfolios as a pager of large cards; a grey placeholder card while loading.
 */
private fun LazyListScope.featuredSection(
    delegateState: DiscoverPortfolioState,
    isLoading: Boolean,
    modifier: Modifier,
    onProceedIntent: (DiscoverPortfolioIntent) -> Unit,
) {
    // The single height, 200, is used both for the placeholder box and for the real page content.
    val itemHeight = 200f
    // A fixed key keeps this item's remembered pager state when other sections are added or
    // removed around it.
    item(key = "featured") {
        if (isLoading) {
            Box(
                modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                    .height(itemHeight.dp)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
                    .background(APColor.paletteC)
            )
        } else {
            val portfolios = delegateState.getFeaturedPortfolios()
            // The page count is read through a lambda, so it follows the size of the featured list
            // in this composition.
            val pagerState = rememberPagerState { portfolios.size }
            val coroutineScope = rememberCoroutineScope()
            // Page content is rebuilt only when one of its inputs changes. The pager calls it with
            // its PagerScope receiver and the page index.
            val page = remember(portfolios, coroutineScope, delegateState, onProceedIntent) {
                DiscoverFeaturedPageContent(portfolios, itemHeight, coroutineScope, delegateState, onProceedIntent)
            }
            HorizontalPager(
                state = pagerState,
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.padding_medium)),
                pageSpacing = dimensionResource(R.dimen.padding_small),
            ) { index -> page(this, index) }
        }
    }
}

/**
 * Draws a bold black titleMedium heading with medium start padding and small bottom padding.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = APFont.titleMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold),
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.padding_medium))
            .padding(bottom = dimensionResource(R.dimen.padding_small)),
    )
}
