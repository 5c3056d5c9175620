/*
 * Forwards to dao.setLoadingFinancialInfoState with the given id and state and adds nothing of its
 * own.
 */
package finance.iris.autopilot.data.local.dao

import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState

internal suspend fun setLoadingFinancialInfoStateTransaction(dao: PortfolioDao_Impl, id: Int, state: PortfolioLoadState): Unit = dao.setLoadingFinancialInfoState(id, state)
