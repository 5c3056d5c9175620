package finance.iris.autopilot.data.repository.repositories.home

internal class GetSlaveAutopilotOrders(
    private val repository: HomeRepositoryImpl,
    private val userId: Int,
    private val portfolioId: Int,
    private val autopilotId: Int,
) {

    /**
     * A null from the DAO becomes an empty list, so callers never handle null.
     */
    suspend fun run(): List<String> = repository.autopilotSettingsDao.getSlaveAutopilotOrders(
        userId,
        portfolioId,
        autopilotId
    ) ?: emptyList()

}
