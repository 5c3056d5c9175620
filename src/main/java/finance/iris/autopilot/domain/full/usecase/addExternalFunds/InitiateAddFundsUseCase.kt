/*
 * Starts a transfer of funds into a portfolio through the repository, then reports the start to
 * telemetry and runs three clearing or expiring use cases before handing back the repository's
 * result. The transfer call comes first. Its Result is never inspected, so the telemetry call and
 * all three use cases run whether the transfer succeeded or failed. The dispatcher marked with
 * IoDispatcher is passed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.domain.full.models.addFunds.InitiateTransferResponse
import finance.iris.autopilot.domain.full.models.addFunds.TransferFrequency
import finance.iris.autopilot.domain.full.models.addFunds.TransferType
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InitiateAddFundsUseCase
    @Inject
    constructor(
        private val addFundToBrokerRepository: AddFundToBrokerRepository,
        private val getAddFundsInOnboardingOptionUseCase: GetAddFundsInOnboardingOptionUseCase,
        private val expireFinancialInstitutionUseCase: ExpireFinancialInstitutionUseCase,
        private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
        private val clearFinancialInstructionsUseCase: ClearFinancialInstructionsUseCase,
        private val mobileSdkTelemetry: MobileSdkTelemetryPort,
        @IoDispatcher dispatcher: CoroutineDispatcher,
    ) : SuspendUseCase<InitiateAddFundsUseCase.Params, InitiateTransferResponse>(dispatcher) {
        // Worked amounts: amount 50.0 with 20.0 on hold sends 30.0. Amount 10.0 with 10.0 on hold
        // gives 0.0, which is raised to 1.0. The held amount is also passed separately as its own
        // argument.
        override suspend fun execute(parameters: Params): Result<InitiateTransferResponse> {
            // The transferred amount excludes what is already on hold, but never drops below 1.0
            val response =
                addFundToBrokerRepository.initiateTransfer(
                    parameters.portfolioKey,
                    maxOf(parameters.amount - parameters.amountOnHold, 1.0),
                    parameters.frequency,
                    parameters.idempotencyKey,
                    parameters.amountOnHold,
                    parameters.autopilotSettings,
                    parameters.transferFromAccountId,
                    parameters.transferType,
                    parameters.taxYear,
                    parameters.contributionType,
                )
            val settings = parameters.autopilotSettings.orEmpty()
            // Telemetry gets the full requested amount, not the reduced amount sent to the
            // repository.
            val amountInt = parameters.amount.orEmpty()
            // getOrNull turns a failed config lookup into null, so telemetry records a null option
            // name and the flow goes on instead of stopping.
            val addFundsOption = getAddFundsInOnboardingOptionUseCase(NoRequest()).getOrNull()
            mobileSdkTelemetry.recordAutopilotInitiated(
                settings.toString(),
                amountInt.toString(),
                addFundsOption?.name,
            )
            // The results of these three calls are discarded, so none of them changes the returned
            // response.
            clearFinancialInstructionsUseCase(NoRequest())
            expireTradeHistoryUseCase(NoRequest())
            expireFinancialInstitutionUseCase(NoRequest())
            return response
        }

        // When callers leave them out, frequency defaults to ONCE and taxYear and contributionType
        // default to null.
        data class Params(
            val portfolioKey: Int,
            val amount: Double,
            val frequency: TransferFrequency = TransferFrequency.ONCE,
            val idempotencyKey: String,
            val amountOnHold: Double,
            val autopilotSettings: Int?,
            val transferFromAccountId: String,
            val transferType: TransferType,
            val taxYear: Int? = null,
            val contributionType: ContributionType? = null,
        ) : Request
    }
