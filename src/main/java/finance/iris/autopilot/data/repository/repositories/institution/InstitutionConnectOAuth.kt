/*
 * Sends an OAuth connect request for a broker and turns the reply into an institution domain model
 * by unwrapping the nested institution fragment before the result mapper runs.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InstitutionConnectOauthInput
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.domain.full.models.broker.BrokerName

internal suspend inline fun InstitutionConnectRepositoryImpl.institutionConnectOAuth(
    brokerName: BrokerName,
    oauthKey: String,
    oauthState: String?
): Result<Any?> {
    return institutionConnectNetworkService.connectFromOAuth(
        InstitutionConnectOauthInput(
            institutionName = INSTITUTION_NAME.safeValueOf(brokerName.name),
            oauthKey = oauthKey,
            oauthState = Optional.presentIfNotNull(oauthState)
        )
    ).mapResult { it?.institutionConnectOauth?.institution?.institutionFragment }
        .mapResult(transform = InstitutionConnectResultMapper(this, 4))
}
