/*
 * Declares the closed set of screen events; because the class is sealed, a when over it needs no
 * else branch, and a new case must be handled there.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.event

import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.presentation.common.warning.ToastStyle

sealed class DontSeeBrokerageEvent {
    data class NavigateToInternationWishList(val featureKey: Int) : DontSeeBrokerageEvent()
    data class NavigateToCreateSpecificBroker(val promotedBroker: PromotedBroker) : DontSeeBrokerageEvent()
    /**
     * Cases without a payload are data objects: each is a single instance with a readable
     * toString.
     */
    data object NavigateBack : DontSeeBrokerageEvent()
    data object NavigateToCreateBrokerAccount : DontSeeBrokerageEvent()
    data object PermissionDenied : DontSeeBrokerageEvent()
    data class ShowToast(
        val message: String,
        val title: String,
        val style: ToastStyle
    ) : DontSeeBrokerageEvent()
}
