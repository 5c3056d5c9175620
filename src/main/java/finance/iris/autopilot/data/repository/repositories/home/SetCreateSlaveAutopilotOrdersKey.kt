/*
 * Writes slave autopilot order entities through the settings DAO, tagged with the portfolio id,
 * autopilot id and status given at construction.
 */
package finance.iris.autopilot.data.repository.repositories.home

import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity

internal class SetCreateSlaveAutopilotOrdersKey(
    private val repository: HomeRepositoryImpl,
    private val portfolioId: Int,
    private val autopilotId: Int,
    private val status: Int,
) {

    /**
     * The list is passed to the DAO as given. One instance can be run again with different lists,
     * always under the same ids and status.
     */
    suspend fun run(key: List<SlaveAutoPilotOrdersEntity>) {
        repository.autoPilotSettingsDao.setCreateSlaveAutopilotOrdersKey(
            portfolioId,
            autopilotId,
            status,
            key
        )
    }

}
