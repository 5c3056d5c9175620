/*
 * Plain network connect: converts the broker name to INSTITUTION_NAME, builds a connect input with
 * the credentials, calls the network service and maps the nested response to
 * InstitutionConnectDomain.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.INSTITUTION_NAME
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain

internal suspend fun InstitutionConnectRepositoryImpl.institutionConnectNetwork(
  brokerName: BrokerName,
  username: String,
  password: String,
  oauthKey: String?,
) = run {
  // Optional.presentIfNotNull turns a null oauthKey into Absent, so Apollo leaves the field out of
  // the input instead of sending null.
  val connectInput =
    mapperData.buildConnectInput(
      INSTITUTION_NAME.safeValueOf(brokerName.name),
      username,
      password,
      Optional.presentIfNotNull(oauthKey),
    )
  // Unlike the client path, no refresh-token update happens here. The mapper output is cast to
  // InstitutionConnectDomain.
  institutionConnectNetworkService
    .connect(connectInput)
    .mapResult { it?.institutionConnect?.institutionConnectResponse }
    .mapResult { InstitutionConnectResultMapper(this, 2)(it) as InstitutionConnectDomain }
}
