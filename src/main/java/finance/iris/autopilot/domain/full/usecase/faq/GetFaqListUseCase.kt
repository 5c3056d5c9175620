/*
 * Serves the FAQ list as a use case that takes no input, handing the IO-qualified dispatcher
 * straight to the SuspendUseCase base class without storing it.
 */
package finance.iris.autopilot.domain.full.usecase.faq

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.utils.Faq
import finance.iris.autopilot.domain.full.repositories.faq.FaqRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetFaqListUseCase @Inject constructor(
    private val repository: FaqRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, ListResponse<Faq>>(
    dispatcher,
) {

    /**
     * The repository call's outcome is converted by toListResponse, so callers receive the FAQ
     * entries as a ListResponse wrapped in a Result.
     */
    override suspend fun execute(parameters: NoRequest):
            Result<ListResponse<Faq>> = repository.getFaqList().toListResponse()

}
