/*
 * Fake client-connect branch: passes all twelve arguments positionally to
 * fakeRepository.institutionConnectFromClient and returns its result.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlin.time.Duration

/**
 * Arguments are positional, so their order must match the fake repository's parameter list
 * exactly. apiHostname, ipAddress and accountId are all String? and would swap without a compile
 * error.
 */
internal suspend fun InstitutionConnectRepositoryImpl.institutionConnectFromClientFake(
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
) = fakeRepository.institutionConnectFromClient(
  brokerName,
  username,
  password,
  oauthKey,
  refreshToken,
  willReturnInstitution,
  login,
  expiresIn,
  realUserId,
  apiHostname,
  ipAddress,
  accountId,
)
