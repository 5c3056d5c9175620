/*
 * Holds the broker lists, a loading flag, an optional error and an optional promoted broker. Every
 * field has a default, so BrokerageEnabledDelegateState() gives an idle state with four empty
 * lists and no error.
 */
package finance.iris.autopilot.presentation.screens.delegate.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.utils.ImmutableWrapper

data class BrokerageEnabledDelegateState(
    val brokeragesEnabled: ImmutableWrapper<List<BrokerName>> = ImmutableWrapper(emptyList()),
    val brokerageSorted: ImmutableWrapper<List<BrokerName>> = ImmutableWrapper(emptyList()),
    val brokerageInstalled: ImmutableWrapper<List<BrokerName>> = ImmutableWrapper(emptyList()),
    val brokerageNonInstalled: ImmutableWrapper<List<BrokerName>> = ImmutableWrapper(emptyList()),
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val referralLink: PromotedBroker? = null,
)
