package finance.iris.autopilot.data.network.networkServices.history

import com.apollographql.apollo.api.Optional
import com.jalbeVo.CountTriggerHistoryBySettingsQuery
import com.jalbeVo.TriggerHistoryGetQuery
import com.jalbeVo.TriggerHistoryOrdersQuery
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.TriggerHistoryGetInput
import com.jalbeVo.type.TriggerHistoryOrdersGetInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerDataMapper
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import java.util.ArrayList
import javax.inject.Inject

class TradeHistoryServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), TradeHistoryService {

    private val apolloClient = dependenciesContainer.apolloClient

    override suspend fun getTriggerHistoryByAutoPilotSettingsKey(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int
    ): Result<Any?> {

        // presentIfNotNull gets an object that is never null here, so the input is always sent.
        val getSettingsListQuery = TriggerHistoryGetQuery(
            input = Optional.presentIfNotNull(
                TriggerHistoryGetInput(
                    user_key = userKey,
                    autoPilotSettingsKey = Optional.present(autoPilotSettingsKey),
                    limit = limit,
                    offset = offset,
                )
            )
        )
        return apolloClient.query(getSettingsListQuery).executeForResult(::DisclaimerDataMapper)
            .mapResult {
                // A null list becomes an empty list here, so callers of this method never get
                // null.
                this.triggerHistoryGet.triggerHistories ?: emptyList()
            }
    }

    override suspend fun getOrdersByTriggerHistoryKey(
        triggerHistoryKey: Int,
        autoPilotSettingsKey:Int
    ): Result<Any?> {
        // Filled orders and orders already sent to the broker or failed are left out
        val triggerHistoryOrdersQuery = TriggerHistoryOrdersQuery(
            input = Optional.Present(TriggerHistoryOrdersGetInput(
                autoPilotSettingsKey = Optional.present(autoPilotSettingsKey),
                triggerHistoryKey = Optional.present(triggerHistoryKey),
                excludeOrderStatur = Optional.present(listOf(ORDER_STATE.FILLED)),
                excludeAutopilotOrderStatur = Optional.present(listOf(
                    AUTO_PILOT_ORDER_STATUS.SENT_TO_BROKER,
                    AUTO_PILOT_ORDER_STATUS.FAILED
                ))
            ))
        )
        return apolloClient.query(triggerHistoryOrdersQuery).executeForResult(::DisclaimerDataMapper)
            .mapResult {
                this.triggerHistoryOrders.orders
            }
    }

    override suspend fun getTriggerHistory(
        limit: Int,
        offset: Int,
        userKey: Int
    ): Result<Any?> {
        val getSettingsListQuery = TriggerHistoryGetQuery(
            input = Optional.presentIfNotNull(
                TriggerHistoryGetInput(
                    user_key = userKey,
                    autoPilotSettingsKey = Optional.absent(),
                    limit = limit,
                    offset = offset,
                )
            )
        )
        return apolloClient.query(getSettingsListQuery).executeForResult(::DisclaimerDataMapper)
            .mapResult {
                // No null default here, unlike the per-setting call, so null can reach the caller.
                triggerHistoryGet.triggerHistories
            }
    }

    override suspend fun countTriggerHistoryByState(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int,
        states: ArrayList<SettingStateItemModel>
    ): Result<Any?> {
        // This reuses TriggerHistoryGetInput with limit and offset, so the count covers only the
        // page the server returns, not the whole history.
        val query = CountTriggerHistoryBySettingsQuery(
            input = Optional.presentIfNotNull(
                TriggerHistoryGetInput(
                    user_key = userKey,
                    autoPilotSettingsKey = Optional.present(autoPilotSettingsKey),
                    limit = limit,
                    offset = offset,
                )
            )
        )
        return apolloClient.query(query).executeForResult(::DisclaimerDataMapper)
            .mapResult {
                // The counting runs on the client over the returned histories, which may be null
                // because no default is applied.
                states.countTriggerBySetting(triggerHistoryGet.triggerHistories)
            }
    }
}
