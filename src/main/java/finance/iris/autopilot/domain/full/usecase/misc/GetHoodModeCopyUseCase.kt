/*
 * Fetches the hood-mode notice copy from the cloud database repository on the injected IO
 * dispatcher. It takes no request and wraps whatever the repository returns, including null, in a
 * successful Result with no further checks.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetHoodModeCopyUseCase @Inject constructor(
    private val databaseRepository: CloudDatabaseRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, HoodNotice?>(dispatcher) {

    override suspend fun execute(parameters: NoRequest) = Result.success(databaseRepository.getHoodModeCopy())
}
