/*
 * Holds the approval settings screen state and derives flags from it: whether manual execution is
 * needed for the portfolio's broker, whether approval is required, and whether the Robinhood and
 * Schwab LPOA prompts apply. The derived values are computed only from the constructor fields, so
 * state changes go through new instances, for example via copy.
 */
package finance.iris.autopilot.presentation.screens.approval.setting.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.utils.ImmutableWrapper

data class ApprovalSettingUiState(
    val error: AppError? = null,
    val slavePortfolio: ImmutableWrapper<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?> = ImmutableWrapper(null),
    val isPermissionEnabled: Boolean = false,
    val isDialogPermissionVisible: Boolean = false,
    val isRequiredApprovalDialogVisible: Boolean = false,
    val hoodModeCopy: HoodNotice? = null,
    val institutionExecution: ImmutableWrapper<List<ExecutionData>> = ImmutableWrapper(emptyList()),
    val lPOAAutomaticTradingModal: WarningPromptStyle.LPOAAutomaticTrading? = null
) {
    // Execution entry whose broker matches the slave portfolio's broker decides manual execution
    val manualExecutionRequired: Boolean
        get() = institutionExecution.value.firstOrNull {
            // Only the first matching entry counts. When no entry matches, the safe call yields
            // null and the flag is false.
            slavePortfolio.value?.brokerName == it.brokerName
        }?.manualExecutionRequired == true

    /**
     * Approval is required if the user enabled permission or the broker forces manual execution.
     * Either one alone is enough.
     */
    val isApprovalRequired: Boolean get() = isPermissionEnabled || manualExecutionRequired
    /**
     * This is computed once, when the instance is built, not on each read. It stays correct
     * because every copy builds a new instance.
     */
    val isManualRobinhoodRequired = manualExecutionRequired &&
            slavePortfolio.value?.brokerName == BrokerName.ROBINHOOD
    /**
     * Both conditions must hold. A null portfolio makes the first check null, which is not true,
     * so the sheet stays hidden.
     */
    val isLpoaBottomSheetVisible: Boolean
        get() = slavePortfolio.value?.lpoaStatus?.isBottomSheetInApprovalSettingsVisible == true &&
                slavePortfolio.value?.brokerName == BrokerName.SCHWAB
}
