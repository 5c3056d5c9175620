package finance.iris.autopilot.presentation.screens.portfolioDetail.entity

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility

/**
 * Access-control logic for portfolio content.
 *
 * Access is determined by two signals:
 *
 *  - [MainPortfolio.visibility]:
 *    [PortfolioVisibility.PUBLIC] grants unconditional access.
 *    [PortfolioVisibility.PRIVATE] defers to [MainPortfolio.unlocked].
 *
 *  - [UserPortfolioAccess]: used when the portfolio has no visibility
 *    or a PRIVATE portfolio has no [MainPortfolio.unlocked] value.
 */
object PortfolioContentAccess {

    /**
     * @return `true` if the portfolio is PUBLIC or already unlocked.
     */
    fun isPubliclyAccessible(portfolio: MainPortfolio?): Boolean {
        // A null portfolio gives false. userAccess is never consulted here, so this can differ
        // from resolveAccess(...).isAccessible, for example when visibility is null but unlocked
        // is true.
        return portfolio?.visibility == PortfolioVisibility.PUBLIC || portfolio?.unlocked == true
    }

    /**
     * Resolves the [EffectiveAccess] state for UI rendering purposes.
     *
     * Priority:
     *  1. [MainPortfolio.visibility] == PUBLIC  -> [EffectiveAccess.Public]
     *  2. [MainPortfolio.visibility] == PRIVATE ->
     *       delegate to [MainPortfolio.unlocked] to derive access state,
     *       falling back to [userAccess] when it is null
     *  3. visibility is null (not configured)   -> delegate to [userAccess]
     */
    fun resolveAccess(
        portfolio: MainPortfolio?,
        userAccess: UserPortfolioAccess,
    ): EffectiveAccess {
        // A null portfolio lands in the null branch and resolves through userAccess alone.
        return when (portfolio?.visibility) {
            PortfolioVisibility.PUBLIC -> EffectiveAccess.Public
            PortfolioVisibility.PRIVATE -> {
                when (portfolio.unlocked) {
                    true -> EffectiveAccess.Unlocked
                    false -> EffectiveAccess.Locked
                    null -> resolveUserAccess(userAccess)
                }
            }
            null -> resolveUserAccess(userAccess)
        }
    }

    // Maps the user access state by its declaration position.
    fun resolveUserAccess(userAccess: UserPortfolioAccess): EffectiveAccess {
        // Relies on the declaration order of UserPortfolioAccess: reordering its entries silently
        // changes the result, and any entry past the fourth throws NoWhenBranchMatchedException.
        // Positions 0 and 3 both map to Pending.
        return when (userAccess.ordinal) {
            1 -> EffectiveAccess.Locked
            2 -> EffectiveAccess.Unlocked
            0, 3 -> EffectiveAccess.Pending
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Represents the resolved access state for UI consumption.
     */
    sealed class EffectiveAccess {
        /** Portfolio is publicly accessible */
        data object Public : EffectiveAccess()

        /** User is unlocked — full content access */
        data object Unlocked : EffectiveAccess()

        /** User is locked */
        data object Locked : EffectiveAccess()

        /** User access is pending */
        data object Pending : EffectiveAccess()

        /**
         * Locked and Pending both count as not accessible.
         */
        val isAccessible: Boolean
            get() = this == Unlocked || this == Public
    }
}
