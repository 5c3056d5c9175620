/*
 * Passes brokerNames and state straight to dao.setLoadingStateInInstitutionsByBroker and returns
 * when that call finishes.
 */
package finance.iris.autopilot.data.local.dao

import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState

internal suspend fun setLoadingStateInInstitutionsByBrokerTransaction(dao: PortfolioDao_Impl, brokerNames: List<String>, state: PortfolioLoadState): Unit = dao.setLoadingStateInInstitutionsByBroker(brokerNames, state)
