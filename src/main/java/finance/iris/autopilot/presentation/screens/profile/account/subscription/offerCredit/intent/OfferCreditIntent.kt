/*
 * Defines the seven actions the offer-credit screen can raise; because the class is sealed, a when
 * over them can be exhaustive without an else branch.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent

sealed class OfferCreditIntent {

    data object ClaimCredit : OfferCreditIntent()

    data object ContinueCancellation : OfferCreditIntent()

    data object ShowClaimedModal : OfferCreditIntent()

    data object DismissClaimedModal : OfferCreditIntent()

    data object PressedDone : OfferCreditIntent()

    data object NavigateBack : OfferCreditIntent()

    data object DismissError : OfferCreditIntent()

}
