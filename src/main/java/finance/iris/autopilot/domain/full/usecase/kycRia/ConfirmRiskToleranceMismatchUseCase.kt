/*
 * Sends the accepted and denied risk tolerance mismatches to the RIA repository. Only if that call
 * succeeds does it wait one second, record a telemetry event when asked, and refresh the slave
 * portfolios. The returned Result is always the confirm call's own, so the later steps never
 * change it. Analytics reads the cached portfolios before the refresh, so its portfolio total
 * comes from the cache as it stood at that moment.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

/**
 * Confirms the accepted and denied risk tolerance mismatches, optionally records analytics
 * and then refreshes the slave portfolios.
 */
class ConfirmRiskToleranceMismatchUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    private val homeRepository: HomeRepository,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ConfirmRiskToleranceMismatchUseCase.Params, SuccessResponse>(dispatcher) {

    /**
     * Params holds both lists so the repository and the analytics can each see the full set of
     * mismatches.
     */
    data class Params(
        val accepted: List<MismatchRiskTolerance>,
        val denied: List<MismatchRiskTolerance>,
        val enableAnalytics: Boolean,
    ) : Request

    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        return riaRepository.confirmRiskToleranceMismatch(
            accepted = parameters.accepted,
            denied = parameters.denied,
        ).onSuccess {
            // The one-second pause runs before both the analytics and the refresh, so it adds to
            // every successful call.
            delay(1000L)

            if (parameters.enableAnalytics) sendAnalytics(parameters.accepted, parameters.denied)

            // refresh the slave portfolios
            homeRepository.refreshSlavePortfolios(true)
        }
    }

    private suspend fun sendAnalytics(
        accepted: List<MismatchRiskTolerance>,
        denied: List<MismatchRiskTolerance>,
    ) {
        // If the cache read fails or has no portfolio list, the count becomes "0".
        val totalPilotCount = homeRepository.getCacheSlavePortfolios().getOrNull()
            ?.slaveAutoPilotPortfolios
            .orEmpty()
            .size
            .toString()

        // List.toString gives the reported form. For example, keys A, A, B become "[A, B]".
        // Entries with no slave portfolio or key are dropped.
        val affectedMasterIds = accepted
            .mapNotNull { it.slavePortfolio?.masterPortfolioKey }
            .distinct()
            .toString()

        val deletedMasterIds = denied
            .mapNotNull { it.slavePortfolio?.masterPortfolioKey }
            .distinct()
            .toString()

        // Exactly one event is sent. With 2 accepted and 1 denied, the deleted event reports "3"
        // mismatched and "1" deleted.
        if (denied.isEmpty()) {
            // all mismatches acknowledged
            mobileSdkTelemetry.recordRiskMismatchAllAcknowledged(
                userRisk = accepted.firstOrNull()?.riskToleranceUser?.name.orEmpty(),
                totalNumberOfPortfolios = totalPilotCount,
                numberOfPortfoliosMismatched = accepted.size.toString(),
                affectedMasterIds,
            )
        } else {
            // deleted those mismatched pilots
            mobileSdkTelemetry.recordRiskMismatchPilotsDeleted(
                userRisk = denied.firstOrNull()?.riskToleranceUser?.name.orEmpty(),
                totalNumberOfPortfolios = totalPilotCount,
                numberOfPortfoliosMismatched = (accepted.size + denied.size).toString(),
                numberOfPortfoliosDeleted = denied.size.toString(),
                deletedMasterIds,
                totalAUMDeleted = denied.sumOf {
                    // A denied entry without a slave portfolio adds 0.0, so the total is a Double
                    // string such as "0.0".
                    it.slavePortfolio?.totalValue ?: 0.0
                }.toString(),
                affectedMasterIds,
            )
        }
    }
}
