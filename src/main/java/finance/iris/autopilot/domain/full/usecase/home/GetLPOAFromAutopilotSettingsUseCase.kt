/*
 * Fetches the LPOA status for an autopilot setting from the home repository, using the key's id
 * passed through orEmpty. It then checks the locally stored agreement for the same broker and
 * returns whichever of the two has the later event timestamp.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLPOAFromAutopilotSettingsUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<Key, PortfolioLPOAStatus?>(dispatcher) {

    /**
     * A failed repository call stays a failure, because map only changes a success. A null payload
     * or a null LPOA status becomes a successful null.
     */
    override suspend fun execute(parameters: Key): Result<PortfolioLPOAStatus?> {
        return homeRepository.getLpoaFromAutopilotSettings(parameters.id.orEmpty())
            .map { data ->
                val status = data?.portfolioLPOAStatus ?: return@map null
                // A locally stored agreement wins when it is newer than the one from the server
                localRepository.getLpoaAgreement(data.brokerName)?.let { item ->
                    if ((item.eventTimestamp?.toEpochMilliseconds() ?: 0L) > (status.eventTimestamp?.toEpochMilliseconds() ?: 0L)) {
                        // The comparison is strict and treats a missing timestamp as 0. For
                        // example, a local 1000 ms against a server null returns the local item,
                        // while equal timestamps keep the server status.
                        return@map item
                    }
                }
                status
            }
    }
}
