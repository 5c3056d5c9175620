/*
 * Contract for sending a numeric rating together with free-text comments.
 */
package finance.iris.autopilot.data.network.networkServices.survey

interface UserFeedbackNetworkService {
    suspend fun sendUserFeedback(score: Int, comments: String): Result<Unit>
}
