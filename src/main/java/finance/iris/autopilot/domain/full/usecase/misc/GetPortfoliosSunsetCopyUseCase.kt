/*
 * Looks up the sunset copy for one portfolio on the IO dispatcher. The lookup is keyed by the
 * remote-config sunset test group and the id of the given portfolio key. An empty test group
 * short-circuits to a successful null without touching the database.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetPortfoliosSunsetCopyUseCase @Inject constructor(
    private val databaseRepository: CloudDatabaseRepository,
    private val remoteConfigService: RemoteConfigService,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<PortfolioKey, PortfolioSunsetCopy?>(dispatcher) {

    override suspend fun execute(parameters: PortfolioKey): Result<PortfolioSunsetCopy?> {
        // The test group is read a second time for the query below, so this empty check guards the
        // query only if both reads return the same value.
        if (remoteConfigService.portfoliosSunsetTestGroup().isEmpty()) return Result.success(null)
        return Result.success(
            databaseRepository.getPortfolioSunsetCopy(
                remoteConfigService.portfoliosSunsetTestGroup(),
                portfolioKey = parameters.id,
            )
        )
    }
}
