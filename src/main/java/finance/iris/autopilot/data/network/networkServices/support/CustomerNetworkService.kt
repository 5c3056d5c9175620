package finance.iris.autopilot.data.network.networkServices.support

import com.jalbeVo.type.AutoPilotProductAttributionSetInput
import com.jalbeVo.type.UserDeeplinkActivityRecordInput

/**
 * Each call suspends and returns Any?; callers cast the result to the type they expect.
 */
interface CustomerNetworkService {
    suspend fun fetchCustomerProfile(): Any?

    suspend fun setProductAttribution(input: AutoPilotProductAttributionSetInput): Any?

    suspend fun fetchSupportTicket(ticketId: Int): Any?
    suspend fun recordDeeplinkActivity(input: UserDeeplinkActivityRecordInput): Any?
}
