package finance.iris.autopilot.data.network.networkServices.faq

import com.jalbeVo.FaqListGetQuery
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import javax.inject.Inject

class FaqNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), FaqNetworkService {

    private val apolloClient = dependenciesContainer.apolloClient

    override suspend fun getFaqList(): Result<List<FaqListGetQuery.Item>> {
        val getFaqListQuery = FaqListGetQuery()
        // Only faqListGet.items is passed on, and a failure stays a failure. Result.map does not
        // catch an exception thrown inside its lambda.
        return apolloClient.query(getFaqListQuery).executeForResult { it }
            .map { it.faqListGet.items }
    }
}
