/*
 * Declares the suspend operations that create, update, delete and read recurring investments, each
 * identified by an auto-pilot settings key and each reporting its outcome as a Kotlin Result.
 */
package finance.iris.autopilot.data.network.networkServices.recurringInvestments

import com.jalbeVo.GetRecurringInvestmentsQuery
import com.jalbeVo.UpdateRecurringInvestmentMutation
import com.jalbeVo.fragment.RecurringInvestment
import com.jalbeVo.type.RECURRING_INVESTMENTS_INTERVAL
import kotlin.time.Instant

interface RecurringInvestmentService {

    suspend fun createRecurringInvestment(
        autoPilotSettingsKey: Int,
        amount: Double,
        interval: RECURRING_INVESTMENTS_INTERVAL,
        intervalCount: Int,
    ): Result<UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData>

    suspend fun deleteRecurringInvestment(autoPilotSettingsKey: Int): Result<RecurringInvestment>

    /**
     * Overrides cannot redeclare default values, so these defaults apply to every call. In the
     * implementation, a null argument or isActive = false leaves that field out of the request, so
     * it stays unchanged.
     */
    suspend fun updateRecurringInvestment(
        autoPilotSettingsKey: Int,
        amount: Double? = null,
        interval: RECURRING_INVESTMENTS_INTERVAL? = null,
        intervalCount: Int? = null,
        isActive: Boolean = false,
        nextExecutionDate: Instant? = null
    ): Result<UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData>

    suspend fun getRecurringInvestments(
        autoPilotSettingsKeys: ArrayList<Int>,
    ): Result<List<GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDatum>>

}
