/*
 * Adapts a flow of nullable cached performance entities into a flow of domain models, decoding
 * each emission through the repository's performance mapper as it arrives. Nothing is buffered,
 * and no work starts until something collects.
 */
package finance.iris.autopilot.data.repository.repositories.home

import finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SlavePerformancesFlowMapping(
    private val source: Flow<SlavePerformancesGetEntity?>,
    private val repository: HomeRepositoryImpl
) : Flow<SlavePerformancesGet?> {
    override suspend fun collect(collector: FlowCollector<SlavePerformancesGet?>) {
        source.collect { value ->
            collector.emit(
                value?.let {
                    repository.performanceMapper.entityToDomainModel(it)
                }
            )
        }
    }
}
