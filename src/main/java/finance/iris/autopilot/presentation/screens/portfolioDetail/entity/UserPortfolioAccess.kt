package finance.iris.autopilot.presentation.screens.portfolioDetail.entity

/**
 * The user's own access to a portfolio's content, as fetched for the portfolio detail screen.
 *
 * The declaration order matters: [PortfolioContentAccess.resolveUserAccess] maps by ordinal
 * (Idle and Error resolve to Pending, Locked to Locked, Unlocked to Unlocked).
 */
enum class UserPortfolioAccess {
    Idle,
    Locked,
    Unlocked,
    Error,
}
