package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import kotlinx.coroutines.flow.update

/**
 * Loads the portfolio sunset copy for a given account [teamKey].
 *
 * The cached autopilot portfolios of this account are tried in order, and the
 * first one that yields a copy is bound: its masterPortfolioKey is published
 * together with the copy, so the key always belongs to the portfolio the copy
 * describes.
 *
 * If the cache read fails, the state is left untouched. A missing portfolio or
 * failed copy fetches leave both portfoliosSunset and masterPortfolioKey null.
 */
internal suspend fun SubscriptionDetailViewModel.loadPortfoliosSunset(
    teamKey: Int,
) {
    logE("loadPortfoliosSunset", "teamKey: $teamKey")
    val cached = getSlavePortfolioFromCacheUseCase(NoRequest())
    // A failed cache read returns before any update, so the earlier sunset copy and key remain.
    if (cached.isFailure) return
    // A null result or missing list becomes empty, and publishing then sets both fields to null.
    val portfolios = cached
        .getOrNull()
        ?.slaveAutoPilotPortfolios
        .orEmpty()
        .filter { it.teamKey == teamKey }

    // Resolve the portfolio whose copy we will fetch. We iterate (not just
    // firstOrNull) so a portfolio whose copy is missing doesn't shadow another
    // that has one; the FIRST portfolio that actually yields a copy is the one
    // whose masterPortfolioKey we bind.
    var copy: PortfolioSunsetCopy? = null
    var chosenMasterPortfolioKey: Int? = null

    for (portfolio in portfolios) {
        // A failed fetch counts as a missing copy. Fetches run one at a time until the first hit,
        // so the cached list order decides which key is bound.
        val fetchedCopy = getPortfoliosSunsetCopyUseCase(PortfolioKey(id = portfolio.masterPortfolioKey)).getOrNull()
        logE("loadPortfoliosSunset", "found : masterPortfolioKey - ${portfolio.masterPortfolioKey} and copy is null- ${fetchedCopy == null}")
        if (fetchedCopy != null) {
            copy = fetchedCopy
            chosenMasterPortfolioKey = portfolio.masterPortfolioKey // bound to the portfolio the copy describes
            break
        }
    }

    // Publish the resolved pair atomically. A null copy yields null state for both.
    _state.update {
        it.copy(
            portfoliosSunset = copy,
            masterPortfolioKey = chosenMasterPortfolioKey,
        )
    }
}
