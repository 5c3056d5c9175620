/*
 * Passes the dismissal straight to LocalRepository.dismissUpgradeToYearly and returns its Result
 * unchanged. Success or failure is therefore decided entirely by the repository. The injected
 * dispatcher is forwarded to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case to handle user dismissing the Upgrade to Yearly copy.
 */
class DismissUpgradeToYearlyUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    /**
     * No NoResponse is built here. The repository's Result already has the NoResponse type, so a
     * failure from it reaches the caller as is.
     */
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        return localRepository.dismissUpgradeToYearly()
    }
}
