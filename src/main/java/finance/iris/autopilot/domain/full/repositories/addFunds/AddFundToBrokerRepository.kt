/*
 * Declares the data operations behind adding funds to a broker: loading external funding accounts,
 * starting a transfer, acknowledging a portfolio event and listing the institutions that accept
 * funds. Each operation reports its outcome as a Result.
 */
package finance.iris.autopilot.domain.full.repositories.addFunds

import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.models.addFunds.InitiateTransferResponse
import finance.iris.autopilot.domain.full.models.addFunds.TransferFrequency
import finance.iris.autopilot.domain.full.models.addFunds.TransferType
import finance.iris.autopilot.domain.full.models.broker.BrokerName

interface AddFundToBrokerRepository {
    suspend fun getExternalsAccounts(portfolioKey: Int, forceUpdate: Boolean): Result<ExternalBrokerDetails>
    /**
     * This is not a suspend function, unlike getExternalsAccounts, so it can be called outside a
     * coroutine.
     */
    fun getTemporalExternalAccount(portfolioKey: Int): Result<ExternalBrokerDetails>
    /**
     * taxYear, contributionType and autopilotSettings are nullable, so a transfer may be requested
     * without them.
     */
    suspend fun initiateTransfer(
        portfolioKey: Int,
        amount: Double,
        frequency: TransferFrequency,
        idempotencyKey: String,
        amountOnHold: Double,
        autopilotSettings: Int?,
        transferFromAccountId: String,
        transferType: TransferType,
        taxYear: Int?,
        contributionType: ContributionType?,
    ): Result<InitiateTransferResponse>

    suspend fun portfolioEventAck(eventId: Int): Result<Boolean>
    suspend fun institutionAvailableToAddFunds(forceUpdate: Boolean): Result<List<BrokerName>>
}
