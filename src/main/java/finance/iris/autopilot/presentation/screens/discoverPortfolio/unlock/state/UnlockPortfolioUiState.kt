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
) {
    /**
     * The route's secret code as far as the auto-unlock reveal has got; null without a code in
     * the route.
     */
    val secretCodeExample: String?
        get() = args.unlock?.take(revealedLength)

    /**
     * Null until an unlock request has answered (temporalPortfolio is stored with every answer),
     * then whether it answered without an error.
     */
    val isUnlocked: Boolean?
        get() = temporalPortfolio.value?.let { errorMessage == null }

    /**
     * An unlock attempt failed and its error is showing; editing the code clears it.
     */
    val isFailed: Boolean
        get() = !errorMessage.isNullOrBlank()
}
