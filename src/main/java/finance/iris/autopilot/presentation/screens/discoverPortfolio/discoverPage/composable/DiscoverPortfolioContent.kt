package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.cache.preCacheEffect
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState

/**
 * Builds each list section of the discover page as an optional lambda and hands them to
 * DiscoverPortfolioBody. A null lambda means that section is left out.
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
) {

    // Lambdas read baseState.value when they run, not when they are built, so they always see the
    // current loading flag.
    val baseState = baseDelegate.baseDiscoverState.collectAsState()
    // The remembered section lambdas read the latest delegateState through this holder. The holder
    // itself stays the same object across recompositions, so using it as a remember key does not
    // rebuild them.
    val currentDelegateState = rememberUpdatedState(delegateState)

    val listState = rememberLazyListState()

    val portfolios = delegateState.portfolios
    val selectedTag = delegateState.selectedTag
    val isAutomaticEnabled = delegateState.isAutomaticEnabled
    val discoverPortfolio = delegateState.discoverPortfolio

    // A section is hidden when it has nothing to show and nothing is loading
    val tabContent: (LazyListScope.(Modifier) -> Unit)? =
        if (portfolios.isEmpty() && !baseState.value.isLoading) {
            null
        } else {
            // Changing state or onProceedIntent rebuilds the lambda, while portfolio changes come
            // through currentDelegateState.
            remember(state, baseState, currentDelegateState, onProceedIntent) {
                { modifier ->
                    portfoliosTab(
                        uiState = state,
                        portfolios = currentDelegateState.value.portfolios,
                        isLoading = baseState.value.isLoading,
                        modifier = modifier,
                        onProceedIntent = onProceedIntent,
                    )
                }
            }
        }
    // Created once; keeps the first onProceedIntent
    val onPortfolioRestricted: (MainPortfolio, Boolean) -> Unit =
        remember {
            { portfolio, isRestricted ->
                onProceedIntent(ActionIntent.OnRestrictedPortfolio(portfolio, isRestricted))
            }
        }
    // Like onPortfolioRestricted, this is built once with no keys and keeps the first
    // onProceedIntent.
    val onHeaderRestricted: (String, MainPortfolio, Boolean) -> Unit =
        remember {
            { tag, portfolio, isRestricted ->
                onProceedIntent(ActionIntent.OnRestrictedTagPortfolio(tag, portfolio, isRestricted))
            }
        }
    // In automatic mode the footer counts as having content when automaticPortfolios is non-empty.
    // Otherwise it needs at least one tag state whose portfolio list is non-empty.
    val portfolioSet = if (isAutomaticEnabled) {
        discoverPortfolio?.automaticPortfolios.orEmpty().isNotEmpty()
    } else {
        discoverPortfolio?.tagStates?.value?.any { it.portfolios.value.isNotEmpty() }.orEmpty()
    }
    val footerContent: (LazyListScope.(Modifier) -> Unit)? =
        if (!portfolioSet && !baseState.value.isLoading) {
            null
        } else {
            // delegateState is also a key because pageOption is read from the captured value
            // rather than through currentDelegateState.
            remember(
                currentDelegateState,
                baseState,
                onDiscoverIntent,
                onProceedIntent,
                delegateState,
                localState,
                filterDelegate
            ) {
                { modifier ->
                    tagPortfoliosSection(
                        discoverPortfolio = currentDelegateState.value.discoverPortfolio,
                        pageOption = delegateState.pageOption,
                        isLoading = baseState.value.isLoading,
                        localState = localState,
                        filterDelegate = filterDelegate,
                        modifier = modifier,
                        onDiscoverIntent = onDiscoverIntent,
                        onProceedIntent = onProceedIntent,
                        onSelect = onSelect,
                    )
                }
            }
        }

    val headerContent: @Composable () -> Unit = {
        DiscoverPortfolioHeader(
            state = state,
            enabled = enabled,
            onProceedIntent = onProceedIntent,
            sharedTransitionScope = sharedTransitionScope,
            animatedContentScope = animatedContentScope,
        )
    }

    // Automatic mode never shows the sections block, whatever discoverPortfolio holds.
    val sections =
        if (isAutomaticEnabled) {
            emptyList()
        } else {
            discoverPortfolio?.sections.orEmpty()
        }

    val sectionsContent: (LazyListScope.(Modifier) -> Unit)? =
        if (sections.isEmpty() && !baseState.value.isLoading) {
            null
        } else {
            remember(currentDelegateState, baseState, onDiscoverIntent, localState) {
                { modifier ->
                    portfolioSection(
                        items = currentDelegateState.value.discoverPortfolio?.sections.orEmpty(),
                        isLoading = baseState.value.isLoading,
                        localState = localState,
                        modifier = modifier,
                        onDiscoverIntent = onDiscoverIntent,
                        onRestricted = onPortfolioRestricted,
                    )
                }
            }
        }
    val secondarySectionContent: (LazyListScope.(Modifier) -> Unit)? =
        if (delegateState.secondaryPortfolios.isEmpty() && !baseState.value.isLoading) {
            null
        } else {
            remember(currentDelegateState, baseState, onDiscoverIntent, localState) {
                { modifier ->
                    portfolioSection(
                        items = currentDelegateState.value.secondaryPortfolios,
                        isLoading = baseState.value.isLoading,
                        localState = localState,
                        modifier = modifier,
                        onDiscoverIntent = onDiscoverIntent,
                        onRestricted = onPortfolioRestricted,
                    )
                }
            }
        }
    val tertiarySectionContent: (LazyListScope.(Modifier) -> Unit)? =
        if (delegateState.tertiaryPortfolios.isEmpty() && !baseState.value.isLoading) {
            null
        } else {
            remember(currentDelegateState, baseState, onDiscoverIntent, localState) {
                { modifier ->
                    portfolioSection(
                        items = currentDelegateState.value.tertiaryPortfolios,
                        isLoading = baseState.value.isLoading,
                        localState = localState,
                        modifier = modifier,
                        onDiscoverIntent = onDiscoverIntent,
                        onRestricted = onPortfolioRestricted,
                    )
                }
            }
        }

    // The filter slider is always passed, even with no portfolios and nothing loading.
    val sliderComposable: LazyListScope.(Modifier) -> Unit =
        remember(baseState, currentDelegateState, onDiscoverIntent, filterDelegate) {
            { modifier ->
                filterSliderSection(
                    delegateState = currentDelegateState.value,
                    isLoading = baseState.value.isLoading,
                    filterDelegate = filterDelegate,
                    modifier = modifier,
                    onDiscoverIntent = onDiscoverIntent,
                    onRestricted = onHeaderRestricted,
                )
            }
        }

    // The unlocked block depends only on privatePortfolioEnabled, not on the loading flag.
    val unlockedPortfoliosContent: (LazyListScope.(Modifier) -> Unit)? =
        if (baseState.value.privatePortfolioEnabled) {
            remember(unlockedPortfoliosState, onProceedIntent) {
                { modifier ->
                    unlockedPortfoliosSection(
                        unlockedPortfoliosState = unlockedPortfoliosState,
                        modifier = modifier,
                        onRestricted = onPortfolioRestricted,
                        onProceedIntent = onProceedIntent,
                    )
                }
            }
        } else {
            null
        }

    // The subscription block is always passed, so it is never hidden.
    val subscriptionContent: LazyListScope.(Modifier) -> Unit =
        remember(currentDelegateState, onProceedIntent, subscription, onDiscoverIntent) {
            { modifier ->
                subscriptionSection(
                    delegateState = currentDelegateState.value,
                    subscription = subscription,
                    modifier = modifier,
                    onDiscoverIntent = onDiscoverIntent,
                    onProceedIntent = onProceedIntent,
                )
            }
        }

    // This is an exact, case-sensitive match on the tag name, and any other tag drops the filter.
    val topPerformersComposable: (@Composable () -> Unit)? =
        if (selectedTag == "Top Performers") {
            { TopPerformersFilter(delegateState, onDiscoverIntent) }
        } else {
            null
        }

    // Only the top padding depends on the pilot option, and the bottom stays at 50dp either way.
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

    // Remembering on onProceedIntent keeps the callback the same object until that intent handler
    // changes.
    listState.preCacheEffect(
        remember(onProceedIntent) { { onProceedIntent(ActionIntent.ProceedToSignStrategy) } },
        0L,
        0
    )

    // Tags come from discoverPortfolio for the current page option. Without it they fall back to
    // the default tag alone, then to an empty list. With an empty list, the first body argument is
    // false for any selected tag.
    val tags =
        discoverPortfolio?.tagNames(delegateState.pageOption) ?: delegateState.defaultTag?.let { listOf(it) } ?: emptyList()

    // Arguments are positional, so their order must match DiscoverPortfolioBody's parameter list.
    // Several section slots share one lambda type, so swapping two of them would still compile.
    DiscoverPortfolioBody(
        tags.contains(selectedTag),
        !state.isLoading,
        delegateState.pageOption,
        headerContent,
        { DiscoverTagsRow(delegateState, onDiscoverIntent) },
        tabContent,
        footerContent,
        sectionsContent,
        secondarySectionContent,
        tertiarySectionContent,
        unlockedPortfoliosContent,
        sliderComposable,
        subscriptionContent,
        topPerformersComposable,
        listState,
        contentPadding,
    )
}
