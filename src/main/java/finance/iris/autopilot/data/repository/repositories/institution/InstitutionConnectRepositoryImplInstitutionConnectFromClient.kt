/*
 * Client-side connect entry point: takes broker, credentials, refresh token and connection
 * details, and lets useAppropriateRepository choose between the fake and network variants, with a
 * RepositorySelector whose third argument is 1 rather than the 0 used by institutionConnect. Both
 * branches receive the same twelve arguments.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.data.helper.useAppropriateRepository
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlin.time.Duration

/**
 * Both branches pass arguments by name, so the parameters stay matched even though several share
 * the type String?. Keep this when adding or reordering parameters, because positional calls would
 * let the compiler accept swapped values.
 */
public suspend fun InstitutionConnectRepositoryImpl.institutionConnectFromClient(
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
) = useAppropriateRepository(
  RepositorySelector(this, brokerName, 1),
  onTrue = {
    institutionConnectFromClientFake(
      brokerName = brokerName,
      username = username,
      password = password,
      oauthKey = oauthKey,
      refreshToken = refreshToken,
      willReturnInstitution = willReturnInstitution,
      login = login,
      expiresIn = expiresIn,
      realUserId = realUserId,
      apiHostname = apiHostname,
      ipAddress = ipAddress,
      accountId = accountId,
    )
  },
  onFalse = {
    institutionConnectFromClientNetwork(
      brokerName = brokerName,
      username = username,
      password = password,
      oauthKey = oauthKey,
      refreshToken = refreshToken,
      willReturnInstitution = willReturnInstitution,
      login = login,
      expiresIn = expiresIn,
      realUserId = realUserId,
      apiHostname = apiHostname,
      ipAddress = ipAddress,
      accountId = accountId,
    )
  },
)
