package finance.iris.autopilot.presentation.screens.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

// open portfolio given slavePortfolioKey, masterPortfolioKey or autoPilotSettingsKey
// observe if portfolios list available then handle portfolio selection once available on a portfolio state
// in home
internal suspend fun HomeViewModel.openPortfolioById(
    portfolioId: Int,
    jobToCancel: Ref.ObjectRef<Job?>
) {
    coroutineScope {
        // collectLatest drops the previous block whenever a new state arrives; the state is
        // matched against slave key, master key or autoPilotSettingsKey.
        homePortfolioState.collectLatest {
            ensureActive()
            it.portfolios.value
                .firstOrNull { portfolio ->
                    portfolio.slavePortfolio?.slavePortfolioKey == portfolioId ?: false ||
                        portfolio.slavePortfolio?.masterPortfolioKey == portfolioId ?: false ||
                        portfolio.autoPilotSettingsKey == portfolioId
                }?.let {
                    // With no match nothing happens and collection waits for the next state; a
                    // match selects the portfolio, then cancels the job held in jobToCancel.
                    handleSelectPortfolio(it)
                    jobToCancel.element?.cancel()
                }
        }
    }
}
