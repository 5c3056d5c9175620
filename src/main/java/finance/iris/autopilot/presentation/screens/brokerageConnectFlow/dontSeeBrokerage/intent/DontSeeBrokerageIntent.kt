/*
 * Lists every input the screen can receive as a sealed hierarchy, so a handler written as a when
 * is checked against each case at compile time.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.intent

import finance.iris.autopilot.domain.full.models.broker.FeatureBroker

sealed class DontSeeBrokerageIntent {
    data object NavigateBack : DontSeeBrokerageIntent()
    data class UpdateSearchText(val text: String) : DontSeeBrokerageIntent()
    data class UpdateSearchFocus(val isFocused: Boolean) : DontSeeBrokerageIntent()
    /**
     * Only this case carries a domain model, a FeatureBroker, which differs from the
     * PromotedBroker carried by events.
     */
    data class SelectBroker(val broker: FeatureBroker) : DontSeeBrokerageIntent()
    data object DismissBottomSheet : DontSeeBrokerageIntent()
    data object RequestNotification : DontSeeBrokerageIntent()
    data object PermissionApproved : DontSeeBrokerageIntent()
    data object PermissionDenied : DontSeeBrokerageIntent()
    data object NavigateCreateBrokerage : DontSeeBrokerageIntent()
    data object DismissError : DontSeeBrokerageIntent()
}
