package finance.iris.autopilot.data.repository.repositories.home

internal class SetCreateSlaveAutopilotOrdersKey(
    private val repository: HomeRepositoryImpl,
    private val portfolioId: Int,
    private val autopilotId: Int,
    private val status: Int,
) {

    /**
     * Only the key list varies per call; portfolio, autopilot and status stay fixed at
     * construction.
     */
    suspend fun run(key: List<String>) {
        repository.autopilotSettingsDao.setCreateSlaveAutopilotOrdersKey(
            portfolioId,
            autopilotId,
            status,
            key
        )
    }

}
