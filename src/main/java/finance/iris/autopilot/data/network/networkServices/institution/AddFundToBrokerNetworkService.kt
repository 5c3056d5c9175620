package finance.iris.autopilot.data.network.networkServices.institution

import com.jalbeVo.InitiateTransferDataGetQuery
import com.jalbeVo.InitiateTransferMutation
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InitiateTransferInput

/**
 * Each call wraps its payload in a Result. A response without the payload comes back as a failure.
 */
interface AddFundToBrokerNetworkService {
    suspend fun institutionAvailableToAddFunds(): Result<List<INSTITUTION_NAME>>
    suspend fun portfolioEventAck(portfolioEventKey: Int): Result<Boolean>
    suspend fun getExternalsAccounts(portfolioKey: Int): Result<InitiateTransferDataGetQuery.InitiateTransferDataGet>
    suspend fun initiateTransfer(input: InitiateTransferInput): Result<InitiateTransferMutation.InitiateTransfer>
}
