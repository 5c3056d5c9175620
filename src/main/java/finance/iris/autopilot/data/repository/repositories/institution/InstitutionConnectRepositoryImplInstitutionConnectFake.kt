/*
 * Fake connect branch: forwards the broker and credentials unchanged to
 * fakeRepository.institutionConnect and returns its result.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.domain.full.models.broker.BrokerName

internal suspend fun InstitutionConnectRepositoryImpl.institutionConnectFake(
  brokerName: BrokerName,
  username: String,
  password: String,
  oauthKey: String?,
) = fakeRepository.institutionConnect(brokerName, username, password, oauthKey)
