package finance.iris.autopilot.domain.full.repositories.misc

import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.models.utils.HoodNotice

/**
 * Interface for accessing cloud database information.
 *
 * @property getHoodModeCopy Fetches the notice to display for hood mode.
 * @property getPortfolioSunsetCopy Retrieves the copy details for a portfolio that is being sunset.
 */
interface CloudDatabaseRepository {
    /**
     * Both lookups return a nullable value instead of a Result, so callers must handle null.
     */
    suspend fun getHoodModeCopy(): HoodNotice?
    suspend fun getPortfolioSunsetCopy(path: String, portfolioKey: Int): PortfolioSunsetCopy?
}
