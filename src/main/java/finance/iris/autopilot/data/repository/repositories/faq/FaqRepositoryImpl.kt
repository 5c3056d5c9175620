/*
 * Fetches the FAQ list from the network and maps its items to domain Faq objects through
 * mapResult. Nothing is cached, so each call goes to the network and returns whatever Result the
 * service reports.
 */
package finance.iris.autopilot.data.repository.repositories.faq

import finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkService
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapper
import finance.iris.autopilot.domain.full.models.utils.Faq
import finance.iris.autopilot.domain.full.repositories.faq.FaqRepository
import javax.inject.Inject

class FaqRepositoryImpl @Inject constructor(
    private val faqNetworkService: FaqNetworkService,
    private val mapper: FaqMapper
) : FaqRepository {
    override suspend fun getFaqList(): Result<List<Faq>> =
        faqNetworkService.getFaqList().mapResult {
            // Receives the raw item list, which may contain null entries, and leaves null handling
            // to the mapper.
            mapper.mapItems(it)
        }
}
