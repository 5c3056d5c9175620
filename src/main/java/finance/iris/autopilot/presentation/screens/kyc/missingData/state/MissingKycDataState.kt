/*
 * Holds one immutable snapshot of the screen's state.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName

/**
 * Defaults give a state that is not loading, has no error, has an unknown broker and a disabled
 * button; changes go through copy().
 */
data class MissingKycDataState(
    val isLoading: Boolean = false,
    val errorMessage: AppError? = null,
    val broker: BrokerName = BrokerName.UNKNOWN__,
    val buttonEnabled: Boolean = false
)
