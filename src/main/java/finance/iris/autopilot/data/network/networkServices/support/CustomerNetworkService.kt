package finance.iris.autopilot.data.network.networkServices.support

import com.jalbeVo.CustomerSupportAdminGetQuery
import com.jalbeVo.UserDeeplinkActivityRecordMutation
import com.jalbeVo.fragment.AutopilotProductAttributionFragment
import com.jalbeVo.type.AutoPilotProductAttributionSetInput
import com.jalbeVo.type.UserDeeplinkActivityRecordInput

/**
 * Each call suspends and returns a Result; the deeplink call holds Any?, which callers cast to the
 * type they expect.
 */
interface CustomerNetworkService {
    suspend fun recordProductAttribution(
        autoPilotProductAttributionSetInput: AutoPilotProductAttributionSetInput
    ): Result<AutopilotProductAttributionFragment?>

    suspend fun hasAutoPilotProductAttributionForTeam(teamId: Int): Result<Boolean>

    suspend fun fetchCustomerSupportInfo(): Result<CustomerSupportAdminGetQuery.CustomerSupportAdmin?>
    suspend fun recordUserDeeplinkActivity(
        userDeeplinkActivityRecordInput: UserDeeplinkActivityRecordInput
    ): Result<UserDeeplinkActivityRecordMutation.UserDeeplinkActivityRecord>
}
