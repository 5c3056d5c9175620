/*
 * Contract for sending one survey answer, keyed by its question name.
 */
package finance.iris.autopilot.data.network.networkServices.survey

interface SurveyService {
    suspend fun submitSurveyResponse(questionName: String, response: String): Result<Unit>
}
