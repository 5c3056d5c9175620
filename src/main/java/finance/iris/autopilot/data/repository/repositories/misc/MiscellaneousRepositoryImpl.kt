/*
 * Bridges domain requests to network services and two local stores, mapping service results into
 * domain types or plain Result values. Alarm ids are stored per broker number either in the older
 * cache behind sharedRealmHelper or in SharedPreferences. Each alarm method chooses the store from
 * its isDeprecatedStorage flag, so an alarm is only found or removed when the same flag is passed
 * as when it was saved. synchronousRequest wraps a raw HTTP call in HttpResponse, and the class
 * holds no state beyond its injected collaborators.
 */
package finance.iris.autopilot.data.repository.repositories.misc

import finance.iris.autopilot.Environment

import android.content.SharedPreferences
import androidx.core.content.edit
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkService
import finance.iris.autopilot.data.network.networkServices.survey.SurveyService
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkService
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkService
import finance.iris.autopilot.data.repository.repositories.local.CacheKeys
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MiscellaneousMapper
import finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.order.OrderSide
import finance.iris.autopilot.domain.full.models.order.PositionType
import finance.iris.autopilot.domain.full.models.order.TradeOnHold
import finance.iris.autopilot.domain.full.models.utils.HttpResponse
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import javax.inject.Inject
import kotlin.time.Duration

class MiscellaneousRepositoryImpl @Inject constructor(
    private val customHttpService: CustomHttpService,
    private val pushNotificationNetworkService: PushNotificationNetworkService,
    private val portfolioNetworkService: PortfolioNetworkService,
    private val miscellaneousMapper: MiscellaneousMapper,
    private val surveyService: SurveyService,
    private val userFeedbackNetworkService: UserFeedbackNetworkService,
    private val sharedRealmHelper: SharedRealmHelper,
    @SafeSharedPreferences private val sharedPreferences: SharedPreferences
) : MiscellaneousRepository {


    /**
     * map turns any success value into Unit, discarding what the service returned, while a failure
     * passes through unchanged.
     */
    override suspend fun addDevice(fcmToken: String): Result<Unit> {
        return pushNotificationNetworkService.addDevice(
            fcmToken,
        ).map { }
    }

    override suspend fun saveAlarmIdByBrokerName(
        alarmId: String,
        brokerName: Int,
        isDeprecatedStorage: Boolean
    ): NoResponse {
        if (isDeprecatedStorage) {
            val key = CacheKeys.permissionAlarmKey(brokerName)
            // The value is written with Duration.ZERO, and getAlarmIdByBrokerName reads it back
            // with ignoreExpiration = true, so that read does not depend on the entry's expiry.
            sharedRealmHelper.putString(Duration.ZERO, key, alarmId)
        } else {
            // The core-ktx edit block applies its changes asynchronously by default, so the write
            // is not confirmed when NoResponse is returned.
            sharedPreferences.edit {
                putString(CacheKeys.permissionAlarmKey(brokerName), alarmId)
            }
        }
        return NoResponse()
    }

    /**
     * Reads only the older cache, and only entries the dao reports as non-expired; alarms saved to
     * SharedPreferences are not included.
     */
    override suspend fun getAllAlarmsDeprecated(): List<Pair<String, String>> {
        return sharedRealmHelper.dao.getNonExpiredCacheEntriesContaining(
            subId = "permissionAlarm-"
        ).filter { it.key.startsWith("permissionAlarm-") }.mapNotNull {
            it.stringValue?.let { value ->
                it.key.removePrefix("permissionAlarm-") to value
            }
        }
    }

    override suspend fun removeAllAlarms(isDeprecatedStorage: Boolean): NoResponse {
        if (isDeprecatedStorage) {
            // The same substring-then-prefix filtering as getAllAlarmsDeprecated, but expiry is
            // not checked here, so expired alarm entries are deleted too.
            sharedRealmHelper.dao.getKeysContaining("permissionAlarm-")
                .filter { it.startsWith("permissionAlarm-") }
                .forEach { sharedRealmHelper.dao.deleteByKey(it) }
        } else {
            // Every key starting with the prefix is removed, each in its own edit block, so there
            // is one asynchronous apply per key rather than a single batch.
            sharedPreferences.all.keys
                .filter { it.startsWith("permissionAlarm-") }
                .forEach {
                    sharedPreferences.edit {
                        remove(it)
                    }
                }
        }
        return NoResponse()
    }

    override suspend fun getAlarmIdByBrokerName(
        brokerName: Int,
        isDeprecatedStorage: Boolean
    ): String? {
        // Returns null when no alarm is stored for that broker in the selected store; the other
        // store is not consulted.
        return if (isDeprecatedStorage) {
            sharedRealmHelper.getString(
                key = CacheKeys.permissionAlarmKey(brokerName),
                ignoreExpiration = true
            )
        } else {
            sharedPreferences.getString(CacheKeys.permissionAlarmKey(brokerName), null)
        }
    }

    override suspend fun removeAlarmIdByBrokerName(
        brokerName: Int,
        isDeprecatedStorage: Boolean
    ): NoResponse {
        if (isDeprecatedStorage) {
            sharedRealmHelper.remove(CacheKeys.permissionAlarmKey(brokerName))
        } else {
            sharedPreferences.edit {
                remove(CacheKeys.permissionAlarmKey(brokerName))
            }
        }
        return NoResponse()
    }

    override suspend fun getTradesOnHold(): Result<List<TradeOnHold>> {
        val result = portfolioNetworkService.getTradesOnHold()
        // A failed request passes through unchanged. On success, each broker name, position type
        // and order side is taken as its raw string and parsed into the domain's own type through
        // fromString.
        return result.map { balancingDecisions ->
            balancingDecisions.map {
                TradeOnHold(
                    quantity = it.quantity,
                    brokerName = BrokerName.fromString(it.brokerName.rawValue),
                    portfolioKey = it.portfolioKey,
                    symbol = it.symbol,
                    positionType = PositionType.fromString(it.positionType.rawValue),
                    orderSide = OrderSide.fromString(it.orderSide.rawValue),
                    reason = it.reason,
                    pictureUrl = it.pictureUrl,
                    createdAt = it.createdAt,
                )
            }
        }
    }

    override suspend fun submitSurveyResponse(
        surveyId: String,
        answer: String,
    ): Result<Unit> {
        return surveyService.submitSurveyResponse(
            surveyId,
            answer,
        )
    }

    override suspend fun sendUserFeedback(
        rating: Int,
        feedback: String,
    ): Result<Unit> {
        return userFeedbackNetworkService.sendUserFeedback(
            rating,
            feedback,
        )
    }

    override suspend fun synchronousRequest(
        url: String,
        body: String?,
        headers: String,
        method: String,
        onlyAllowJsonType: Boolean,
    ): HttpResponse {
        // onlyAllowJsonType is forwarded as parseJson, and headers arrive as a single JSON string
        // rather than a map.
        val call = customHttpService.synchronousRequest(
            url = url,
            body = body,
            headersJson = headers,
            method = method,
            parseJson = onlyAllowJsonType,
        )
        // apply lets the call's fields be read without qualification, and the return inside it
        // exits synchronousRequest directly with the built HttpResponse.
        call.apply {
            return HttpResponse(
                // Set for 400/401/403, a missing body or any error body
                code == 401 || code == 403 || code == 400 || requestBody == null || errorBody != null,
                code = code,
                requestBody = requestBody,
                errorBody = errorBody,
            )
        }
    }


    /**
     * Returns the speed that `measureDownloadSpeed` reports for downloading the speed test file (a setting).
     */
    override suspend fun measureDownloadSpeed(): Double {
        // The speed test URL comes from Environment rather than from the caller, so every
        // measurement downloads the same configured resource.
        return customHttpService.measureDownloadSpeed(
            Environment.speedTestUrl
        )
    }
}
