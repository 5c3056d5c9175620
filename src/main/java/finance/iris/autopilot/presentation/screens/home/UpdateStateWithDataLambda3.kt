/*
 * Runs when home data is refreshed and starts three independent IO coroutines on one scope. The
 * additional slave portfolio task and the approval flow load are stored in view-model fields. Only
 * the deposit-detection job is returned. That job marks as in progress the autopilot settings keys
 * of portfolios with a pending transfer amount.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import finance.iris.autopilot.utils.ImmutableWrapper

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun HomeViewModel.updateStateWithDataLambda3(
    scope: CoroutineScope,
    data: HomeUiCombinedData,
    approvalFlowResultDeferred: Deferred<List<ExecutionData>>
): Job {
    // Each call overwrites the field, so it only ever refers to the latest Job.
    additionalSlavePortfolioTask =
        scope.launch(Dispatchers.IO) { runAdditionalSlavePortfolioTask(this@updateStateWithDataLambda3, data) }
    loadApprovalFlow =
        scope.launch(Dispatchers.IO) { loadApprovalFlowTask(data, approvalFlowResultDeferred) }

    return scope.launch(Dispatchers.IO) {
        try {
            // For example, three portfolios where only one has a non-null
            // pendingTransferData.amount yield one key. Portfolios with no slavePortfolio are
            // skipped.
            val existingPortfolioDeposits = data.portfolios.mapNotNull { portfolioState ->
                    portfolioState.slavePortfolio?.takeIf {
                        it.pendingTransferData?.amount != null
                    }
                }
            // When nothing is pending, setDepositInProgress is not called and the delegate keeps
            // its earlier state.
            if (existingPortfolioDeposits.isNotEmpty()) {
                val existingAutopilot =
                    existingPortfolioDeposits.map { it.autoPilotSettingsKey }
             addFundsDelegate.setDepositInProgress(
              ImmutableWrapper(existingAutopilot)
                    )
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate; otherwise the generic catch below
            // would swallow it.
            throw e
        } catch (e: Exception) {
            // Any other error is only logged, and the job still completes normally.
            logE("HomeViewModel", "Error in deposit processing ${e.message}")
        }
    }
}
