/*
 * Builds Apollo GraphQL queries for trigger history and its orders and runs each on the client
 * from the dependency container. Each method then narrows the response data to the list or count
 * the caller wants. The two history lookups differ only in whether a settings key is sent. The
 * count reuses the same input shape and tallies filled orders on the client through a private list
 * extension. Every method returns a Result built by executeForResult and then mapResult, and the
 * class keeps no state between calls besides the client, so calls need no order.
 */
package finance.iris.autopilot.data.network.networkServices.history

import com.apollographql.apollo.api.Optional
import com.jalbeVo.CountTriggerHistoryBySettingsQuery
import com.jalbeVo.TriggerHistoryGetQuery
import com.jalbeVo.TriggerHistoryOrdersQuery
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.TriggerHistoryGetInput
import com.jalbeVo.type.TriggerHistoryOrdersGetInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class TradeHistoryServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), TradeHistoryService {

    /**
     * Read once at construction, and every query in this class runs on this client.
     */
    private val apolloClient = dependenciesContainer.apolloClient

    override suspend fun getTriggerHistoryByAutoPilotSettingsKey(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int
    ): Result<List<TriggerHistoryGetQuery.TriggerHistoryGet>> {

        // presentIfNotNull always gives a present input here, since the input object is built on
        // the spot and is never null. The settings key is sent as present, unlike in
        // getTriggerHistory.
        val getSettingsListQuery = TriggerHistoryGetQuery(
            input = Optional.presentIfNotNull(
                TriggerHistoryGetInput(
                    userKey = userKey,
                    autoPilotSettingsKey = Optional.present(autoPilotSettingsKey),
                    limit = limit,
                    offset = offset,
                )
            )
        )
        // executeForResult { it } keeps the whole response data, and mapResult then picks out
        // triggerHistoryGet.
        return apolloClient.query(getSettingsListQuery).executeForResult { it }
            .mapResult {
                // The list is never null, so callers of this method never get null.
                it.triggerHistoryGet
            }
    }

    /**
     * Both keys are wrapped as present, and fixed order state and status lists go along with them
     * as filters. The caller cannot change those lists.
     */
    override suspend fun getOrdersByTriggerHistoryKey(
        triggerHistoryKey: Int,
        autoPilotSettingsKey:Int
    ): Result<List<TriggerHistoryOrdersQuery.TriggerHistoryOrdersGet>> {
        // Filled orders and orders already sent to the broker or failed are left out
        val triggerHistoryOrdersQuery = TriggerHistoryOrdersQuery(
            input = Optional.Present(TriggerHistoryOrdersGetInput(
                autoPilotSettingsKey = Optional.present(autoPilotSettingsKey),
                triggerHistoryKey = Optional.present(triggerHistoryKey),
                orderStates = Optional.present(listOf(ORDER_STATE.FILLED)),
                orderStatuses = Optional.present(listOf(
                    AUTO_PILOT_ORDER_STATUS.SENT_TO_BROKER,
                    AUTO_PILOT_ORDER_STATUS.FAILED
                ))
            ))
        )
        return apolloClient.query(triggerHistoryOrdersQuery).executeForResult { it }
            .mapResult {
                it.triggerHistoryOrdersGet
            }
    }

    override suspend fun getTriggerHistory(
        limit: Int,
        offset: Int,
        userKey: Int
    ): Result<List<TriggerHistoryGetQuery.TriggerHistoryGet>> {
        // Same query as getTriggerHistoryByAutoPilotSettingsKey, but autoPilotSettingsKey is
        // absent, so the request carries only the user key and the page window.
        val getSettingsListQuery = TriggerHistoryGetQuery(
            input = Optional.presentIfNotNull(
                TriggerHistoryGetInput(
                    userKey = userKey,
                    autoPilotSettingsKey = Optional.absent(),
                    limit = limit,
                    offset = offset,
                )
            )
        )
        return apolloClient.query(getSettingsListQuery).executeForResult { it }
            .mapResult {
                // No default is needed here either: the list is never null.
                it.triggerHistoryGet
            }
    }

    override suspend fun countTriggerHistoryByState(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int,
        states: List<TRIGGER_TYPE>
    ): Result<Int> {
        // Reuses TriggerHistoryGetInput with limit and offset, so the count covers only the
        // histories this request returns.
        val query = CountTriggerHistoryBySettingsQuery(
            input = Optional.presentIfNotNull(
                TriggerHistoryGetInput(
                    userKey = userKey,
                    autoPilotSettingsKey = Optional.present(autoPilotSettingsKey),
                    limit = limit,
                    offset = offset,
                )
            )
        )
        return apolloClient.query(query).executeForResult { it }
            .mapResult {
                // The counting runs on the client over the returned histories.
                states.countTriggerBySetting(it.triggerHistoryGet)
            }
    }
}

/**
 * Counts the filled orders of every trigger whose type is in this list. Null orders and any state
 * other than FILLED add nothing; for example, orders FILLED, null and FILLED add 2.
 */
private fun List<TRIGGER_TYPE>.countTriggerBySetting(
    histories: List<CountTriggerHistoryBySettingsQuery.TriggerHistoryGet>
): Int = histories.sumOf { history ->
    if (history.type in this) {
        // The safe call with ?: 0 makes a missing order list count as 0 instead of failing.
        history.triggerHistoryOrders?.count { it?.orderState == ORDER_STATE.FILLED } ?: 0
    } else {
        // A type outside the list adds 0, so an empty states list always gives a total of 0. For
        // example, a history whose type is in states with 2 filled orders and one whose type is
        // not with 3 filled orders give 2.
        0
    }
}
