/*
 * Reads the slave autopilot orders stored for one user, portfolio and autopilot, with the ids
 * fixed at construction, through the repository's settings DAO.
 */
package finance.iris.autopilot.data.repository.repositories.home

import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity

internal class GetSlaveAutopilotOrders(
    private val repository: HomeRepositoryImpl,
    private val userId: Int,
    private val portfolioId: Int,
    private val autopilotId: Int,
) {

    /**
     * A null DAO result becomes an empty list, so callers never get null.
     */
    suspend fun run(): List<SlaveAutoPilotOrdersEntity> = repository.autoPilotSettingsDao.getSlaveAutopilotOrders(
        userId,
        portfolioId,
        autopilotId
    ) ?: emptyList()

}
