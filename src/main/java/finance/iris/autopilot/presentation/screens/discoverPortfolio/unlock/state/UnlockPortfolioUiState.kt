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
    val revealedLength: Int,
    val errorMessage: String?,
    val isLoading: Boolean,
    val portfolio: ImmutableWrapper<MainPortfolio>,
    val temporalPortfolio: ImmutableWrapper<MainPortfolio>
)
