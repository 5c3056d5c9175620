/*
 * Maps network feature records to broker models, hands them to the repository cache in a
 * background coroutine and returns the mapped list without waiting for that write.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import com.jalbeVo.FeaturesGetQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeatureBrokerCollector(
    private val repository: InstitutionConnectRepositoryImpl,
    private val scope: CoroutineScope
) : (Any?) -> Any? {
    override fun invoke(network: Any?): Any? {
        // Input that is not a List throws ClassCastException here.
        val items = network as List<FeaturesGetQuery.Feature>
        val brokers = items.map { feature ->
            repository.mapperData.toFeatureBroker(feature.featureBrokerFragment)
        }
        scope.launch {
            repository.cacheFeatureToRequest(ArrayList(brokers))
        }
        return brokers
    }
}
