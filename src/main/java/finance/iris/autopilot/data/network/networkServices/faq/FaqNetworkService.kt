/*
 * Declares the suspend call that fetches the list of FAQ items.
 */
package finance.iris.autopilot.data.network.networkServices.faq

import com.jalbeVo.FaqListGetQuery

interface FaqNetworkService {
    suspend fun getFaqList(): Result<List<FaqListGetQuery.Item>>
}
