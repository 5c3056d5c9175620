/*
 * Sends a status update for one user, portfolio and autopilot through the repository's network
 * service and returns that call's result unchanged.
 */
package finance.iris.autopilot.data.repository.repositories.home

internal class UpdateAutopilotSettings(
    private val repository: HomeRepositoryImpl,
    private val userId: Int,
    private val portfolioId: Int,
    private val autopilotId: Int,
    private val status: Int,
) {

    suspend fun run() = repository.homeNetworkService.updateAutopilotSettings(
        userId,
        portfolioId,
        autopilotId,
        status
    )

}
