package finance.iris.autopilot.domain.full.repositories.misc

import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.order.TradeOnHold
import finance.iris.autopilot.domain.full.models.utils.HttpResponse

import kotlin.Result

/**
 * Interface for handling various miscellaneous operations.
 *
 * @property addDevice Register the user's FCM token with the backend.
 * @property getAlarmIdByBrokerName Retrieve the alarm ID associated with a specific institution.
 * @property saveAlarmIdByBrokerName Save the alarm ID for a given institution.
 * @property removeAlarmIdByBrokerName Remove the alarm ID associated with a specific institution.
 * @property removeAllAlarms Remove all alarms.
 * @property getAllAlarmsDeprecated Retrieve all alarms. (deprecated)
 * @property sendUserFeedback Send user feedback for ratings and reviews.
 * @property submitSurveyResponse Submit responses to the survey questionnaire.
 * @property getTradesOnHold Retrieve information about trades currently on hold.
 * @property synchronousRequest Send a synchronous HTTP request using the given URL, request body, headers, and method.
 * @property measureDownloadSpeed Measure the download speed.
 */
interface MiscellaneousRepository {
    suspend fun addDevice(fcmToken: String): Result<Unit>
    /**
     * All four alarm calls default useDeprecated to false, so the deprecated path runs only when a
     * caller passes true. This one returns a plain String, not a Result.
     */
    suspend fun getAlarmIdByBrokerName(institutionKey: Int, useDeprecated: Boolean = false): String?
    suspend fun saveAlarmIdByBrokerName(alarmId: String, institutionKey: Int, useDeprecated: Boolean = false): NoResponse
    suspend fun removeAlarmIdByBrokerName(institutionKey: Int, useDeprecated: Boolean = false): NoResponse
    suspend fun removeAllAlarms(useDeprecated: Boolean = false): NoResponse
    /**
     * Has no useDeprecated flag and returns pairs of strings.
     */
    suspend fun getAllAlarmsDeprecated(): List<Pair<String, String>>
    suspend fun sendUserFeedback(rating: Int, review: String): Result<Unit>
    suspend fun submitSurveyResponse(question: String, answer: String): Result<Unit>
    suspend fun getTradesOnHold(): Result<List<TradeOnHold>>
    /**
     * headers is a single String, not a map. onlyAllowJsonType defaults to false. The HttpResponse
     * is returned directly rather than wrapped in a Result.
     */
    suspend fun synchronousRequest(url: String, requestBody: String?, headers: String, method: String, onlyAllowJsonType: Boolean = false): HttpResponse
    /**
     * Returns a bare Double with no Result wrapper.
     */
    suspend fun measureDownloadSpeed(): Double
}
