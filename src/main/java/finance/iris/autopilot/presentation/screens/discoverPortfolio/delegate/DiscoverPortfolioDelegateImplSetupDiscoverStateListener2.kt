/*
 * Turns each discover-state emission into the screen model: tagged, popular, trending, new,
 * leaderboard and deep-link team data each become a PortfolioTagState with a more-data flag. It
 * then tells the base delegate that loading is complete. It writes the model, the current span and
 * the page option into the delegate's shared discoverStateFlow. An emission with no portfolio data
 * keeps the model already shown.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.PortfolioTagState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.DiscoverPortfolioUI
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.update

internal class DiscoverPortfolioDelegateImplSetupDiscoverStateListener2(
    private val delegate: DiscoverPortfolioDelegateImpl,
) : suspend (
    BaseDiscoverPortfolioState,
) -> Unit {
    @Suppress("ViewModelForwarding")
    override suspend fun invoke(stateValue: BaseDiscoverPortfolioState) {
        val discoverPortfolio: DiscoverPortfolio? = stateValue.discoverPortfolio
        val currentDiscoverPortfolio: DiscoverPortfolioUI? =
            if (discoverPortfolio != null) {
                // Leaderboard sections take their label from the span name, or an empty label when
                // the span is null. The deep-link team section exists only when a team is present
                // and never reports more data.
                DiscoverPortfolioUI(
                    tagged = with(delegate.mapperPresentationMapper) {
                        // Tagged sections are sorted by tag before mapping, and a null tag becomes
                        // an empty label before capitalising.
                        discoverPortfolio.tagged
                            .sortedBy { it.tag }
                            .map {
                                // isMoreData is set once a section holds at least six portfolios:
                                // six items give true, five give false. Popular, trending, new and
                                // leaderboard use the same threshold.
                                PortfolioTagState(
                                    portfolios = ImmutableWrapper(it.portfolios),
                                    tag = it.tag.orEmpty().capitalizeFirstChar(),
                                    isMoreData = 6 <= it.portfolios.size,
                                )
                            }
                            .let(::ImmutableWrapper)
                    },
                    popular = PortfolioTagState(
                        portfolios = ImmutableWrapper(discoverPortfolio.popular),
                        tag = "Popular",
                        isMoreData = 6 <= discoverPortfolio.popular.size,
                    ),
                    trending = PortfolioTagState(
                        portfolios = ImmutableWrapper(discoverPortfolio.trending),
                        tag = "Trending",
                        isMoreData = 6 <= discoverPortfolio.trending.size,
                    ),
                    new = PortfolioTagState(
                        portfolios = ImmutableWrapper(discoverPortfolio.new),
                        tag = "New",
                        isMoreData = 6 <= discoverPortfolio.new.size,
                    ),
                    leaderboard = discoverPortfolio.leaderboard.spanPortfolios.map { spanPortfolio ->
                        PortfolioTagState(
                            portfolios = ImmutableWrapper(spanPortfolio.portfolios),
                            tag = spanPortfolio.span?.name.orEmpty(),
                            isLoadingMore = false,
                            isMoreData = 6 <= spanPortfolio.portfolios.size,
                        )
                    }.let(::ImmutableWrapper),
                    teamByDeeplink = discoverPortfolio.teamByDeeplink?.let { team ->
                        PortfolioTagState(
                            portfolios = ImmutableWrapper(team.portfolios.orEmpty()),
                            tag = team.title.orEmpty(),
                            isMoreData = false,
                        )
                    },
                )
            } else {
                // A data-less emission still completes loading and refreshes the page option and
                // span.
                delegate.discoverStateFlow.value.discoverPortfolio
            }
        // Loading is completed on every emission, before the state write.
        delegate.baseDelegate.onBaseDiscoverIntent(
            BaseDiscoverIntentDelegate.CompleteLoading,
        )
        // update can run this lambda again if another writer changes the flow meanwhile, so the
        // page-option use case may be called more than once. A failed or null result falls back to
        // BASELINE.
        delegate.discoverStateFlow.update { state ->
            val pageOption = delegate.discoverPageOptionUseCase(NoRequest())
                .getOrNull()
                ?: DiscoverPageOption.BASELINE
            state.copy(
                discoverPortfolio = currentDiscoverPortfolio,
                currentSpan = if (currentDiscoverPortfolio == null) {
                    // Without new data, the span is the first one found in the performance entries
                    // of the current deep-link team's portfolios. THREE_MONTH is used when none is
                    // found.
                    state.discoverPortfolio?.teamByDeeplink?.portfolios?.value?.flatMap { portfolio ->
                        portfolio?.stats?.performance.orEmpty().map { it.span }
                    }?.distinct()?.firstOrNull() ?: MainPortfolio.PortfolioPerformanceSpan.THREE_MONTH
                } else {
                    // With fresh data, the span already selected is kept.
                    state.currentSpan
                },

                discoverPageOption = pageOption,
            )
        }
    }
}
