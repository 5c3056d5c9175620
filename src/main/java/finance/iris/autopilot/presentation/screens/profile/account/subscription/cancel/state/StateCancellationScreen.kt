package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state

/**
 * Sub-screen shown by the subscription cancel screen. OldSurvey and SmartSurvey are the entry
 * screens of the two cancellation flows; the others are reached from the smart survey.
 */
enum class StateCancellationScreen {
    OldSurvey,
    SmartSurvey,
    ContactSupport,
    ExploreOtherPortfolios,
    SuggestPartnersBrokerages,
}
