/*
 * Converts tagged portfolio groups between the network fragment, the local entity and the domain
 * model. Each contained portfolio is handed to MainPortfolioMapper for its own conversion.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.fragment.TagsPortfolioFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.DiscoverTaggedPortfolioEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverTaggedPortfolio
import javax.inject.Inject

class DiscoverTaggedPortfolioMapper @Inject constructor(
    val mainPortfolioMapper: MainPortfolioMapper
) : BaseRepositoryMapper<DiscoverTaggedPortfolioEntity, TagsPortfolioFragment, DiscoverTaggedPortfolio>() {

    override fun localToDomain(data: DiscoverTaggedPortfolioEntity) = DiscoverTaggedPortfolio(
        tag = data.tag,
        priority = data.priority,
        portfolios = data.portfolios.map { mainPortfolioMapper.localToDomain(it) }
    )

    /**
     * A null portfolio list counts as empty, and entries that are null or lack a portfolioFragment
     * are dropped, so a list of three entries with one null yields two domain portfolios.
     */
    override fun serviceToDomain(data: TagsPortfolioFragment) = DiscoverTaggedPortfolio(
        tag = data.tag,
        priority = data.priority,
        portfolios = data.portfolios.orEmpty().mapNotNull { it?.portfolioFragment?.let { pf -> mainPortfolioMapper.serviceToDomain(pf) } }
    )

    override fun serviceToLocal(data: TagsPortfolioFragment): DiscoverTaggedPortfolioEntity {
        // A null tag is stored as an empty string. The third constructor argument holds only the
        // portfolio keys, and the converted portfolio entities are assigned to portfolios
        // afterwards in apply.
        val entity = DiscoverTaggedPortfolioEntity(
            tag = data.tag.orEmpty(),
            priority = data.priority, data.portfolios.orEmpty().mapNotNull { it?.portfolioFragment?.portfolioKey }
        ).apply {
            portfolios =
                data.portfolios.orEmpty().mapNotNull { it?.portfolioFragment?.let { pf -> mainPortfolioMapper.serviceToLocal(pf) } }
        }
        return entity
    }
}
