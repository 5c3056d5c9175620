/*
 * Asks the repository to refresh performance data and returns that call's result.
 */
package finance.iris.autopilot.data.repository.repositories.home

internal class RefreshPerformanceData(
    private val repository: HomeRepositoryImpl,
) {

    suspend fun run() = repository.refreshPerformanceData()

}
