/*
 * Maps each nullable slave portfolio entity sent from upstream into its domain model with the
 * repository's slavePortfolioMapper. It forwards every result, null included, to the wrapped
 * downstream collector.
 */
package finance.iris.autopilot.data.repository.repositories.home

import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import kotlinx.coroutines.flow.FlowCollector

internal class SlavePortfoliosMapCollector(
    private val downstream: FlowCollector<SlaveAutoPilotPortfoliosGet?>,
    private val repository: HomeRepositoryImpl,
) : FlowCollector<SlaveAutoPilotPortfoliosGetEntity?> {

    override suspend fun emit(value: SlaveAutoPilotPortfoliosGetEntity?) {
        // A null entity skips the mapper and is forwarded as null, so downstream still receives
        // one emission for each upstream value.
        val slaveAutoPilotPortfoliosGet = value?.let {
            repository.slavePortfolioMapper.mapToDomain(value)
        }
        downstream.emit(slaveAutoPilotPortfoliosGet)
    }

}
