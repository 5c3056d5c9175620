/*
 * Hands entity, portfolioLoadState and error to dao.updateStatusByFinancialInfo and returns once
 * that suspend call completes, adding no logic of its own.
 */
package finance.iris.autopilot.data.local.dao

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState

internal suspend fun updateStatusByFinancialInfoTransaction(
    dao: PortfolioDao_Impl,
    entity: FinancialInfoEntity,
    portfolioLoadState: PortfolioLoadState,
    error: String,
): Unit = dao.updateStatusByFinancialInfo(entity, portfolioLoadState, error)
