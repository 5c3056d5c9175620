/*
 * Sends a user's answer to a connect challenge and maps the returned connect response to the
 * domain model.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.data.network.networkServices.utils.mapResult

internal suspend inline fun InstitutionConnectRepositoryImpl.respondToConnectChallenge(
    institutionKey: Int,
    requestId: String,
    answer: String
): Result<Any?> {
    return institutionConnectNetworkService.respondToConnectChallenge(
        institutionKey = institutionKey,
        challengeId = requestId,
        challengeResponseValue = answer
    ).mapResult { it?.institutionConnectRespondToChallenge?.institutionConnectResponse }.mapResult(transform = InstitutionConnectResultMapper(this, 5))
}
