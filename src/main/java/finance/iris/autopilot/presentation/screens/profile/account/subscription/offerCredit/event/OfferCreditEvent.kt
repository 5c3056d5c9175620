/*
 * Navigation events for the offer-credit flow. Three events carry no data. NavigateToLosingPerks
 * carries team and subscription keys, and its reason fields have default values.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.event

sealed class OfferCreditEvent {
    data object NavigateToSmartSurvey : OfferCreditEvent()
    data object NavigateToSubscription : OfferCreditEvent()
    data object NavigateBack : OfferCreditEvent()
    data class NavigateToLosingPerks(val reason: String = "TOO_EXPENSIVE", val reasonDescription: String = "No Reason", val teamKey: Int, val subscriptionKey: String) : OfferCreditEvent()
}
