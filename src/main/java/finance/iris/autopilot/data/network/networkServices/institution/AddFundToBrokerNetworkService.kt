package finance.iris.autopilot.data.network.networkServices.institution

import com.jalbeVo.type.InitiateTransferInput

/**
 * Each call wraps its payload in a Result. The value is null when the response has no data.
 */
interface AddFundToBrokerNetworkService {
    suspend fun institutionAvailableToAddFunds(): Result<Any?>
    suspend fun portfolioEventAck(portfolioEventKey: Int): Result<Any?>
    suspend fun getExternalsAccounts(portfolioKey: Int): Result<Any?>
    suspend fun initiateTransfer(input: InitiateTransferInput): Result<Any?>
}
