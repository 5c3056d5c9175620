/*
 * Connects a broker account with username, password and optional OAuth key by handing
 * useAppropriateRepository a RepositorySelector for this broker, the fake call as onTrue and the
 * network call as onFalse.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.data.helper.useAppropriateRepository
import finance.iris.autopilot.domain.full.models.broker.BrokerName

/**
 * oauthKey may be null; it reaches either branch unchanged.
 */
public suspend fun InstitutionConnectRepositoryImpl.institutionConnect(
  brokerName: BrokerName,
  username: String,
  password: String,
  oauthKey: String?,
) = useAppropriateRepository(
  RepositorySelector(this, brokerName, 0),
  onTrue = { institutionConnectFake(brokerName, username, password, oauthKey) },
  onFalse = { institutionConnectNetwork(brokerName, username, password, oauthKey) },
)
