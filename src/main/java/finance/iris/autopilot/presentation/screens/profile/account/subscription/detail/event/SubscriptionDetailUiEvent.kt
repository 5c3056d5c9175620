/*
 * Lists the one-shot events that the subscription detail screen can emit, covering navigation
 * targets and the outcomes of payment retries, card changes and plan upgrades. The object cases
 * carry no data, while the data class cases carry the identifiers or values that the receiver
 * needs to act.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.event

sealed class SubscriptionDetailUiEvent {
    data object NavigateBack : SubscriptionDetailUiEvent()
    data object PaymentMethodChangedSuccessfully : SubscriptionDetailUiEvent()
    data object FailedRetryPayment: SubscriptionDetailUiEvent()
    data object SuccessRetryPayment: SubscriptionDetailUiEvent()
    /**
     * Both ids default to null, so this event can be sent with either id, with both, or with
     * neither.
     */
    data class NavigateToChangeCreditCards(
        val subscriptionId: String? = null,
        val paymentId: String? = null,
    ) : SubscriptionDetailUiEvent()
    data class UpgradePlanSuccess(
        val interval: String,
        val renewalDate: String
    ): SubscriptionDetailUiEvent()
    data object UpgradePlanError: SubscriptionDetailUiEvent()
    data class NavigateToPreCancellationScreen(val subscriptionId: String) : SubscriptionDetailUiEvent()
    data class NavigateToSmartSurvey(val subscriptionId: String): SubscriptionDetailUiEvent()
    /**
     * Unlike the other cancellation routes, this one carries two integer keys in addition to the
     * subscription id.
     */
    data class NavigateToSunsetPreCancellation(
        val portfolioKey: Int,
        val teamKey: Int,
        val subscriptionId: String
    ) : SubscriptionDetailUiEvent()

    data class NavigateToCancellationCreditOffer(val subscriptionId: String): SubscriptionDetailUiEvent()
}
