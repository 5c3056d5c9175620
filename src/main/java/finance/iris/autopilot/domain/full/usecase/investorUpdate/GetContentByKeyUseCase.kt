/*
 * Fetches a single investor-update Content item by its integer key. The use case injects the
 * repository and an IoDispatcher-qualified dispatcher, passes that dispatcher to the
 * SuspendUseCase base, and supplies execute, which delegates to the repository.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetContentByKeyUseCase @Inject constructor(
    private val investorUpdateRepository: InvestorUpdateRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetContentByKeyUseCase.ContentParams, Content>(dispatcher) {

    /**
     * The repository's Result is returned unchanged, so any failure from getContentByKey reaches
     * the caller with no mapping here.
     */
    override suspend fun execute(parameters: ContentParams): Result<Content> =
        investorUpdateRepository.getContentByKey(parameters.contentKey)

    data class ContentParams(val contentKey: Int) : Request
}
