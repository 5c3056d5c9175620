package finance.iris.autopilot.presentation.screens.addFunds.chooseBank.state

import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Add Funds choose bank state
 */
data class AddFundsChooseBankState(
    val externalBrokerDetails: ImmutableWrapper<ExternalBrokerDetails>? = null,
    val selected: String = "",
    val externalAccountSelected: ExternalBrokerAccount? = null,
    val isBottomSheetVisible: Boolean = false
)
