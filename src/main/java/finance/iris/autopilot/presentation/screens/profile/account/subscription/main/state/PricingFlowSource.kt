/*
 * Lists the entry points that can open the pricing flow and derives the paywall settings from each
 * one: a title resource, close-button and free-option visibility, and grouping flags. Every
 * property depends only on the constant, so callers only need to pass the enum along. fromName
 * rebuilds a constant from its Kotlin name rather than from its value string.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state

import finance.iris.autopilot.R

import kotlinx.serialization.Serializable

/**
 * By default, kotlinx.serialization encodes enum constants by their names, not by the value
 * strings, so renaming a constant changes the serialized form.
 */
@Serializable
enum class PricingFlowSource(val value: String) {
    LandingBanner("landingBanner"),
    LandingPortfolioBanner("landingPortfolioBanner"),
    LandingCreditsBanner("landingCreditsBanner"),
    LandingPortfolioBannerOutdated("landingPortfolioBannerOutdated"),
    LandingAddMoney("landingAddMoney"),
    LandingRecurringInvestments("landingRecurringInvestments"),
    LandingWithdrawMoney("landingWithdrawMoney"),
    TeamDetail("teamDetail"),
    SelectPilotInitiatePilot("selectPilotInitiatePilot"),
    SelectPilotAddMoney("selectPilotAddMoney"),
    SelectPilotRecurringInvestments("selectPilotRecurringInvestments"),
    SelectPilotWithdrawMoney("selectPilotWithdrawMoney"),
    ProfileSubscription("profileSubscription"),
    ProfileRecurringInvestments("profileRecurringInvestments"),
    InitiatePortfolioOnboarding("selectPilotInitiatePilot"),   // shares its value with SelectPilotInitiatePilot
    ClaimGiftConfirmation("claimGiftConfirmation"),
    UserJourney("userJourney"),
    TradeWidget("tradeWidget"),
    None("");

    /**
     * Covers both constants that share the selectPilotInitiatePilot value, and
     * isCloseButtonVisible is exactly its negation.
     */
    val isInitiatePilot: Boolean
        get() = this == SelectPilotInitiatePilot ||
                this == InitiatePortfolioOnboarding

    val isOnboarding: Boolean
        get() = this == InitiatePortfolioOnboarding

    val isCloseButtonVisible: Boolean
        get() = this != InitiatePortfolioOnboarding &&
                this != SelectPilotInitiatePilot

    val isFromSlaveDetail: Boolean
        get() = this == LandingAddMoney ||
                this == LandingRecurringInvestments ||
                this == LandingWithdrawMoney


    /**
     * This when is exhaustive with no else branch, so a new constant will not compile until it is
     * placed in one group. LandingCreditsBanner counts as action specific but has no title, while
     * TradeWidget has a title but is not action specific.
     */
    val isActionSpecific: Boolean
        get() = when (this) {
            LandingBanner,
            LandingPortfolioBanner,
            LandingPortfolioBannerOutdated,
            LandingAddMoney,
            LandingRecurringInvestments,
            LandingWithdrawMoney,
            ProfileRecurringInvestments,
            SelectPilotAddMoney,
            SelectPilotRecurringInvestments,
            SelectPilotWithdrawMoney,
            UserJourney,
            LandingCreditsBanner -> true

            ProfileSubscription,
            SelectPilotInitiatePilot,
            InitiatePortfolioOnboarding,
            ClaimGiftConfirmation,
            TradeWidget,
            TeamDetail,
            None -> false
        }


    /**
     * Returns a string resource id, or null for sources without an action headline. For example,
     * TradeWidget and LandingPortfolioBannerOutdated both resolve to
     * til_paywall_action_get_new_trades.
     */
    val title: Int?
        get() = when (this) {
            LandingBanner, LandingPortfolioBanner, UserJourney -> R.string.til_paywall_action_unlock_automatic_trading
            LandingPortfolioBannerOutdated, TradeWidget -> R.string.til_paywall_action_get_new_trades
            LandingAddMoney, SelectPilotAddMoney -> R.string.til_paywall_action_add_money
            LandingRecurringInvestments, ProfileRecurringInvestments, SelectPilotRecurringInvestments -> R.string.til_paywall_action_recurring_investment
            LandingWithdrawMoney, SelectPilotWithdrawMoney -> R.string.til_paywall_action_partial_sells

            LandingCreditsBanner,
            ProfileSubscription,
            SelectPilotInitiatePilot,
            InitiatePortfolioOnboarding,
            ClaimGiftConfirmation,
            TeamDetail,
            None -> null

        }

    /**
     * Includes both initiate-pilot sources, so it is a superset of isInitiatePilot.
     */
    val isFreeOptionVisible: Boolean
        get() = this == InitiatePortfolioOnboarding || this == SelectPilotInitiatePilot ||
                this == ProfileSubscription

    val isFromCredit: Boolean
        get() = this == LandingCreditsBanner || this == ClaimGiftConfirmation

    companion object {
        /**
         * Matches the constant name, not value, and ignores case. "tradewidget" gives TradeWidget,
         * and "selectPilotInitiatePilot" gives SelectPilotInitiatePilot, never
         * InitiatePortfolioOnboarding. Unmatched text falls back to None.
         */
        fun fromName(value: String): PricingFlowSource {
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: None
        }
    }
}
