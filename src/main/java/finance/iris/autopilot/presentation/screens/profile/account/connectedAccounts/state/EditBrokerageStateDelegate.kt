/*
 * Immutable UI state for editing connected brokerages, holding list data wrapped in
 * ImmutableWrapper plus visibility and progress flags. Every field has a default of an empty list
 * or false, so a no-argument construction is an empty, idle state with no modal shown; as a data
 * class, updates are made through copy, which yields a new value.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity.ConnectedBrokerageOption
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * portfolioKeys and portfolioSelected share the same List<Pair<Int, BrokerName>> type, so entries
 * from one can be compared with or moved into the other directly.
 */
data class EditBrokerageStateDelegate(
    val optionsModal: ImmutableWrapper<List<ConnectedBrokerageOption>> = ImmutableWrapper(emptyList()),
    val portfolioKeys: ImmutableWrapper<List<Pair<Int, BrokerName>>> = ImmutableWrapper(emptyList()),
    val portfolioSelected: ImmutableWrapper<List<Pair<Int, BrokerName>>> = ImmutableWrapper(emptyList()),
    val isDisconnectModalVisible: Boolean = false,
    val isUnableToEditBrokerageVisible: Boolean = false,
    val slavePortfolios: ImmutableWrapper<List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>> = ImmutableWrapper(emptyList()),
    val isLoading: Boolean = false,
    val isConfirmingDeleting: Boolean = false,
)
