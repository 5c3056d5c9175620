package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * A data class, so updates go through copy(); both portfolio fields are held in ImmutableWrapper,
 * and errorMessage may be null.
 */
data class UnlockPortfolioUiState(
    val args: UnlockPortfolioRoute,
    val enteredCode: String,
    val playInitialAnimation: Boolean,
    val revealedLength: Int = 0,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val portfolio: ImmutableWrapper<MainPortfolio?> = ImmutableWrapper(null),
    val temporalPortfolio: ImmutableWrapper<MainPortfolio?> = ImmutableWrapper(null)
)
