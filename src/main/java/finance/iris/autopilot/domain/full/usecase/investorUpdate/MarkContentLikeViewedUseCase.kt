/*
 * Acknowledges a notification and then marks the linked content as read. The two repository calls
 * run one after the other, and only the second one's Result reaches the caller.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarkContentLikeViewedUseCase @Inject constructor(
    private val investorUpdateRepository: InvestorUpdateRepository,
    private val appManagementRepository: AppManagementRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<MarkContentLikeViewedUseCase.ViewedContent, NoResponse>(dispatcher) {

    /**
     * The content key and notification key are independent, and nothing here checks that they
     * belong together.
     */
    data class ViewedContent(
        val contentKey: Int,
        val notificationKey: Int
    ) : Request
    
    /**
     * The notification key is sent as a one-element list, and the read-marking starts only after
     * the acknowledgement call returns.
     */
    override suspend fun execute(parameters: ViewedContent): Result<NoResponse> {
        // The acknowledgement's result is ignored
        appManagementRepository.notificationsAck(listOf(parameters.notificationKey))
        // This Result alone decides whether the use case reports success.
        return investorUpdateRepository.markContentAsRead(parameters.contentKey)
    }

}
