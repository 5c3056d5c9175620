package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity

import androidx.annotation.StringRes
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState

/**
 * Status of a recurring investment's portfolio as the manage screen shows it: SUBSCRIBED runs
 * (edit and cancel), NOT_SUBSCRIBED needs the team's subscription, SHORT_CIRCUITED shows the
 * short-circuit error and DISCONNECTED offers to reconnect the brokerage.
 */
enum class StateRecurringInvestmentEnum {
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    SHORT_CIRCUITED,
    DISCONNECTED;

    /**
     * Label of the status row on the manage screen.
     */
    @StringRes
    fun getDescription(): Int = when (this) {
        SUBSCRIBED -> R.string.lbl_subscribed
        NOT_SUBSCRIBED -> R.string.lbl_subscribe_to_reactive
        SHORT_CIRCUITED -> R.string.lbl_error_short_circuit_portfolio
        DISCONNECTED -> R.string.lbl_reconnect_portfolio
    }

    companion object {
        /**
         * A missing portfolio has no status. A broken connection or a short circuit outranks the
         * subscription, which is looked up by the portfolio's team.
         */
        fun fromState(
            slaveAutoPilotPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
            subscriptionState: SubscriptionState,
        ): StateRecurringInvestmentEnum? {
            val portfolio = slaveAutoPilotPortfolio ?: return null
            return when {
                portfolio.isPortfolioDisconnected() -> DISCONNECTED
                portfolio.isShortCircuited -> SHORT_CIRCUITED
                subscriptionState.hasProductForTeam(portfolio.teamKey) -> SUBSCRIBED
                else -> NOT_SUBSCRIBED
            }
        }

        fun from(
            slaveAutoPilotPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
            subscriptionState: SubscriptionState,
        ): StateRecurringInvestmentEnum? = fromState(slaveAutoPilotPortfolio, subscriptionState)
    }
}
