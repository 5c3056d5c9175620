/*
 * Implements the recurring-investment service over GraphQL, using the Apollo client from the
 * dependencies container. Create and update both build an AutoPilotRecurringInvestmentUpdateInput
 * and send the same UpdateRecurringInvestmentMutation. Delete and get each send their own
 * operation. The selector lambda passed to executeForResult names the top-level payload field, and
 * mapResult then narrows the response to the data each method returns. No state is kept between
 * calls apart from the client reference.
 */
package finance.iris.autopilot.data.network.networkServices.recurringInvestments

import com.apollographql.apollo.api.Optional
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.jalbeVo.DeleteAutoPilotRecurringInvestmentMutation
import com.jalbeVo.GetRecurringInvestmentsQuery
import com.jalbeVo.UpdateRecurringInvestmentMutation
import com.jalbeVo.fragment.RecurringInvestment
import com.jalbeVo.type.AutoPilotRecurringInvestmentDataGetInput
import com.jalbeVo.type.AutoPilotRecurringInvestmentDeleteInput
import com.jalbeVo.type.AutoPilotRecurringInvestmentUpdateInput
import com.jalbeVo.type.RECURRING_INVESTMENTS_INTERVAL
import com.jalbeVo.type.RECURRING_INVESTMENTS_STATUS
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject
import kotlin.time.Instant

/**
 * Each call builds an Apollo operation and passes it to executeForResult from ServiceHelper, whose
 * result is then mapped.
 */
class RecurringInvestmentServiceImpl @Inject constructor(dependenciesContainer: DependenciesContainer) :
    ServiceHelper(dependenciesContainer), RecurringInvestmentService {

    /**
     * This is the single client used to build every query and mutation below.
     */
    private val apolloClient = dependenciesContainer.apolloClient

    /**
     * All four arguments are sent as Present, while status and startAt are always Absent. So
     * unlike update, this call never marks the plan ACTIVE and never sets a start time.
     */
    override suspend fun createRecurringInvestment(
        autoPilotSettingsKey: Int,
        amount: Double,
        interval: RECURRING_INVESTMENTS_INTERVAL,
        intervalCount: Int,
    ): Result<UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData> {
        // Creation is sent through the update mutation
        val createRecurringInvestmentInput = AutoPilotRecurringInvestmentUpdateInput(
            autoPilotSettingsKey = autoPilotSettingsKey,
            amount = Optional.Present(amount),
            interval = Optional.Present(interval),
            intervalCount = Optional.Present(intervalCount),
            status = Optional.Absent,
            startAt = Optional.Absent,
        )
        // A null payload is mapped to a failure.
        return executeForResult(
            queryOrMutation = apolloClient.mutation(
                UpdateRecurringInvestmentMutation(
                    input = Optional.Present(
                        createRecurringInvestmentInput
                    )
                )
            ),
            function = { it.autoPilotRecurringInvestmentUpdate }
        ).mapResult { it.autoPilotRecurringInvestmentUpdate?.autoPilotRecurringInvestmentData }
    }

    /**
     * The result unwraps three nullable levels: the payload, its data and then
     * recurringInvestment. It returns the RecurringInvestment fragment, not the wrapper data type
     * that create and update return.
     */
    override suspend fun deleteRecurringInvestment(autoPilotSettingsKey: Int): Result<RecurringInvestment> {
        // As with update, a null delete payload is mapped to a failure.
        return executeForResult(
            queryOrMutation = apolloClient.mutation(
                DeleteAutoPilotRecurringInvestmentMutation(
                    Optional.Present(
                        AutoPilotRecurringInvestmentDeleteInput(
                            autoPilotSettingsKey
                        )
                    )
                )
            ),
            function = { it.autoPilotRecurringInvestmentDelete }
        ).mapResult { it.autoPilotRecurringInvestmentDelete?.autoPilotRecurringInvestmentData?.recurringInvestment }
    }

    /**
     * Each nullable argument becomes Optional.Present only when it is non-null. Otherwise it is
     * Optional.Absent, which Apollo omits from the serialized input. For example,
     * updateRecurringInvestment(5, amount = 50.0) sends key 5 and amount 50.0 and leaves interval,
     * intervalCount, status and startAt untouched.
     */
    override suspend fun updateRecurringInvestment(
        autoPilotSettingsKey: Int,
        amount: Double?,
        interval: RECURRING_INVESTMENTS_INTERVAL?,
        intervalCount: Int?,
        isActive: Boolean,
        nextExecutionDate: Instant?
    ): Result<UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData> {
        val updateRecurringInvestmentInput = AutoPilotRecurringInvestmentUpdateInput(
            autoPilotSettingsKey = autoPilotSettingsKey,
            amount = if (amount != null) {
                Optional.Present(amount)
            } else {
                Optional.Absent
            },
            interval = if (interval != null) {
                Optional.Present(interval)
            } else {
                Optional.Absent
            },
            intervalCount = if (intervalCount != null) {
                Optional.Present(intervalCount)
            } else {
                Optional.Absent
            },
            status = if (isActive) {
                // Status can only be sent as ACTIVE or not sent at all. Passing isActive = false
                // does not deactivate anything; it just omits the field.
                Optional.Present(RECURRING_INVESTMENTS_STATUS.ACTIVE)
            } else {
                Optional.Absent
            },
            startAt = if (nextExecutionDate != null) {
                // The caller's nextExecutionDate is sent under the input's startAt field.
                Optional.Present(nextExecutionDate)
            } else {
                Optional.Absent
            }
        )
        // This is the same mutation and result mapping as createRecurringInvestment. Only the
        // input differs, and here any field may be omitted.
        return executeForResult(
            queryOrMutation = apolloClient.mutation(
                UpdateRecurringInvestmentMutation(
                    input = Optional.Present(
                        updateRecurringInvestmentInput
                    )
                )
            ),
            function = { it.autoPilotRecurringInvestmentUpdate }
        ).mapResult { it.autoPilotRecurringInvestmentUpdate?.autoPilotRecurringInvestmentData }
    }

    /**
     * The key list is passed through unchanged, including when it is empty, so a single query
     * fetches data for all requested keys.
     */
    override suspend fun getRecurringInvestments(autoPilotSettingsKeys: ArrayList<Int>): Result<List<GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDatum>> {
        // requireNotNull asserts that the top-level payload exists. The following map turns a
        // missing data list into an empty list and drops null entries. For example, [a, null, b]
        // becomes [a, b], and a null list becomes [].
        return executeForResult(
            queryOrMutation = apolloClient.query(
                GetRecurringInvestmentsQuery(
                    input = Optional.Present(
                        AutoPilotRecurringInvestmentDataGetInput(
                            autoPilotSettingsKeys = autoPilotSettingsKeys
                        )
                    )
                )
            ),
            function = { it.autoPilotRecurringInvestmentDataGet }
        ).mapResult { requireNotNull(it.autoPilotRecurringInvestmentDataGet) }
            .map { it.autoPilotRecurringInvestmentData?.filterNotNull() ?: emptyList() }
    }

}
