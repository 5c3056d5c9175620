/*
 * Builds a client-connect input, sends it through the network service and unwraps the nested
 * response. On success it passes the institution key and realUserId to
 * updateNeededRefreshTokenWebBackend, then maps the result with InstitutionConnectResultMapper.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import com.jalbeVo.type.INSTITUTION_NAME
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlin.time.Duration

internal suspend fun InstitutionConnectRepositoryImpl.institutionConnectFromClientNetwork(
  brokerName: BrokerName,
  username: String,
  password: String,
  oauthKey: String?,
  refreshToken: String,
  willReturnInstitution: Boolean,
  login: String?,
  expiresIn: Int?,
  realUserId: Duration,
  apiHostname: String?,
  ipAddress: String?,
  accountId: String?,
) = run {
  // realUserId is not put into the request; it is used only for the update after a successful
  // call. The broker name goes through INSTITUTION_NAME.safeValueOf.
  val input = mapperData.buildConnectFromClientInput(
    INSTITUTION_NAME.safeValueOf(brokerName.name),
    username,
    password,
    oauthKey,
    refreshToken,
    willReturnInstitution,
    login,
    expiresIn,
    apiHostname,
    ipAddress,
    accountId,
  )

  // Call API
  institutionConnectNetworkService.connectFromClient(input).mapResult { it?.institutionConnectFromClient?.institutionConnectResponse }.run {
    if (isSuccess) {
      // getOrThrow is reached only inside isSuccess. The update runs before the mapper is applied.
      updateNeededRefreshTokenWebBackend(getOrThrow()?.institution?.institutionFragment?.institutionKey.orEmpty(), realUserId)
    }

    val result = mapResult(InstitutionConnectResultMapper(this@institutionConnectFromClientNetwork, 3))

    result
  }
}
