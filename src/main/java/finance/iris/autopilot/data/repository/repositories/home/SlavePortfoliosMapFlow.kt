/*
 * Presents a flow of nullable slave portfolio entities as a flow of nullable domain models. It
 * does this by collecting the source with a SlavePortfoliosMapCollector that wraps the caller's
 * collector.
 */
package finance.iris.autopilot.data.repository.repositories.home

import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SlavePortfoliosMapFlow(
    private val source: Flow<SlaveAutoPilotPortfoliosGetEntity?>,
    private val repository: HomeRepositoryImpl,
) : Flow<SlaveAutoPilotPortfoliosGet?> {

    /**
     * Each call collects the source again in the caller's coroutine and suspends until the source
     * completes or fails.
     */
    override suspend fun collect(collector: FlowCollector<SlaveAutoPilotPortfoliosGet?>) {
        source.collect(SlavePortfoliosMapCollector(collector, repository))
    }

}
